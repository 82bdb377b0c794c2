package unnamed;

import android.view.View;

public final class ShowDialogClickListener3 implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // A new action sheet is built on every click, using the context of the held
        // MajorCollegeAdapter.
        final ActionSheetDialog menuDialog = new ActionSheetDialog
                .ActionSheetBuilder(this.fragment.getContext()).build();
        menuDialog.show();
    }

    public ShowDialogClickListener3(MajorCollegeAdapter fragment) {
        this.fragment = fragment;
    }

    public final MajorCollegeAdapter fragment;
}
