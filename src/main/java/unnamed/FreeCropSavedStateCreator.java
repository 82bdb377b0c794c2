/*
 * Parcelable creator that rebuilds FreeCropImageView.SavedState from a Parcel and makes typed
 * arrays of that state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.isseiaoki.simplecropview.FreeCropImageView;

public final class FreeCropSavedStateCreator implements Parcelable.Creator {
        @Override
        public FreeCropImageView.SavedState createFromParcel(Parcel source) {
            // The second constructor argument is passed as null.
            return new FreeCropImageView.SavedState(source, null);
        }

        @Override
        public FreeCropImageView.SavedState[] newArray(int size) {
            return new FreeCropImageView.SavedState[size];
        }
    }
