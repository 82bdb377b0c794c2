/*
 * Builds a FileProvider authority by appending ".provider" to the app's package name.
 */
package unnamed;

import android.content.Context;

public class FileProviderUtils {
    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".provider";
    }
}
