/*
 * Static log wrapper for the crop view that writes to Logcat under one fixed tag, and only while
 * enabled is true; as a static boolean it starts false.
 */
package unnamed;

import android.util.Log;

public class CropViewLogger {
    public static boolean enabled;

    public static void error(String msg) {
        if (enabled) {
            Log.e("SimpleCropView", msg);
        }
    }

    public static void info(String msg) {
        if (enabled) {
            Log.i("SimpleCropView", msg);
        }
    }

    public static void errorWithException(String msg, Throwable t) {
        if (enabled) {
            Log.e("SimpleCropView", msg, t);
        }
    }
}
