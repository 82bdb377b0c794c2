package unnamed;

import android.view.View;

public final class MajorCollegeDataDialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // A new data-source dialog is built on every click, using the context of the held
        // MajorCollegeAdapter.
        final AlertDataDialog menuDialog = new AlertDataDialog
                .Builder(this.fragment.getContext()).build();
        menuDialog.show();
    }

    public MajorCollegeDataDialogClickListener(MajorCollegeAdapter fragment) {
        this.fragment = fragment;
    }

    public final MajorCollegeAdapter fragment;
}
