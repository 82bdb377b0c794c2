/*
 * Forwards a tag and a message to Android's Log at info, error and warning levels.
 */
package unnamed;

import android.util.Log;

public class LogUtils {

    public static void i(String tag, String message){
        Log.i(tag, message);
    }
    public static void e(String tag, String message){
        Log.e(tag, message);
    }
    public static void w(String tag, String message){
        Log.w(tag, message);
    }

}
