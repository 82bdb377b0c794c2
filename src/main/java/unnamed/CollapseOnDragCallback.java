/*
 * Bottom-sheet callback that keeps the filter dialog's sheet from being dragged: when the sheet
 * enters the dragging state, it is set straight back to collapsed through the behavior held by
 * MajorFilterDialogFragment. Slide offsets are ignored.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CollapseOnDragCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MajorFilterDialogFragment owner;

    public CollapseOnDragCallback(MajorFilterDialogFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onStateChanged(@NonNull @NotNull View bottomSheet, int newState) {
        // 1 is BottomSheetBehavior.STATE_DRAGGING, and every other state passes unchanged.
        if (newState == 1) {
            BottomSheetBehavior behavior = MajorFilterDialogFragment.getBottomSheetBehavior(owner);
            // The owner's behavior must be set before dragging starts; a null behavior throws
            // NullPointerException.
            if (behavior == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

    }

    @Override
    public void onSlide(@NonNull @NotNull View bottomSheet, float slideOffset) {
        
    }
}
