/*
 * Writes a message to the Android log at error level under a fixed tag, only when it is non-empty
 * and the update manager's config enables logging.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public class AppUpdateLogger
{


    /**
     * 设置log日志输出
     *
     * @param message log日志信息
     */
    public static void log(String message)
    {
        if (!TextUtils.isEmpty(message) && UpdateManager.getInstance().getConfig().isLogEnabled())
        {
            Log.e("【AppUpdateUtils】", message);
        }
    }


}
