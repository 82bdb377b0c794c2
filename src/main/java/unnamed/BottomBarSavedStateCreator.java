/*
 * Rebuilds BottomBar.SavedState objects from a Parcel, as the Parcelable framework requires of a
 * creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.quasanix.md51schoollife.view.BottomBar;

public final class BottomBarSavedStateCreator implements Parcelable.Creator<BottomBar.SavedState> {
    @Override
    public BottomBar.SavedState createFromParcel(Parcel parcel) {
        return new BottomBar.SavedState(parcel);
    }

    /**
     * Returns an array of the given length whose slots are all null.
     */
    @Override
    public BottomBar.SavedState[] newArray(int i) {
        return new BottomBar.SavedState[i];
    }

}
