package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Runs once the sheet is laid out: opens the sheet to the height of its content and keeps it
 * there while it is dragged.
 */
public final class BottomSheetSetupRunnable implements Runnable {
    public final MajorFilterDialogFragment fragment;
    public final View view;

    public BottomSheetSetupRunnable(MajorFilterDialogFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        MajorFilterDialogFragment.setBottomSheetBehavior(fragment, behavior);
        behavior.setPeekHeight(view.getMeasuredHeight());
        behavior.addBottomSheetCallback(MajorFilterDialogFragment.getBottomSheetCallback(fragment));
    }
}
