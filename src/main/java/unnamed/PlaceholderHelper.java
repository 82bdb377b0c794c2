/*
 * Both methods ignore the view: isSupported always returns false and getExtras always returns
 * null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class PlaceholderHelper {
    @SuppressLint("NewApi")
    public static boolean isSupported(ViewHost view) {
        return false;
    }

    @Nullable
    @SuppressLint("NewApi")
    public static Bundle getExtras(ViewHost view) {
        return (Bundle)null;
    }
}
