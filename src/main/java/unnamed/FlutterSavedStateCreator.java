/*
 * Parcelable creator that rebuilds FlutterSplashView saved state through its Parcel constructor
 * and allocates typed arrays of it for the platform's restore path.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import io.flutter.embedding.android.FlutterSplashView;

public final class FlutterSavedStateCreator implements Parcelable.Creator<FlutterSplashView.SavedState> {

    @Override // android.os.Parcelable.Creator
    public FlutterSplashView.SavedState createFromParcel(Parcel parcel) {
        return new FlutterSplashView.SavedState(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public FlutterSplashView.SavedState[] newArray(int i) {
        // Array slots start out null for the platform to fill.
        return new FlutterSplashView.SavedState[i];
    }
}
