/*
 * Display and storage helpers: sizing grid cells from screen metrics, converting dp to pixels,
 * checking that external storage is mounted, and formatting a millisecond duration as mm:ss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.TypedValue;

public class DisplayUtils2 {
    /**
     * Despite its name, this returns a per-column width in pixels. The column count is widthPixels
     * / densityDpi, raised to at least 3, and a 2dp gap is left between columns. Example: 1080px
     * at 480dpi with density 3 gives 2, raised to 3 columns; the gaps are 2 × 6 = 12px, so (1080 −
     * 12) / 3 = 356.
     */
    public static int getColumnCount(Activity activity) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int columnCount = width / activity.getResources().getDisplayMetrics().densityDpi;
        if (columnCount < 3)
            columnCount = 3;
        return (width - ((columnCount - 1) * ((int) (2 * activity.getResources().getDisplayMetrics().density)))) / columnCount;
    }

    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Drops leftover milliseconds and pads both parts to two digits. Minutes never roll over into
     * hours, so 3,725,000 ms gives 62:05.
     */
    public static String formatDuration(long duration) {
        long time = (duration / 1000);
        long minute = time / 60;
        long second = time - 60 * minute;
        String strMinute = String.valueOf(minute);
        if (minute < 10) {
            strMinute = "0" + strMinute;
        }
        String strSecond = String.valueOf(second);
        if (second < 10) {
            strSecond = "0" + strSecond;
        }
        return strMinute + ":" + strSecond;
    }

}
