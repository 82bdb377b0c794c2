/*
 * Static entry points that start or initialize the SdkLoader singleton, each skipped while the
 * initialized flag is true, and that read its info string.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServiceInitializer {

    // 为true时跳过初始化
    public static boolean initialized = false;

    public static void init(@NonNull Context context) {
        if (initialized) {
            return;
        }
        SdkLoader.getInstance().start(context);
    }

    public static void initWithArgs(@NonNull Context context, @Nullable String[] args) {
        if (initialized) {
            return;
        }
        SdkLoader.getInstance().initialize(context, args);
    }

    @NonNull
    public static String getSdkInfo() {
        // getSdkInfo ignores the flag and always queries SdkLoader.
        return SdkLoader.getInstance().getInfo();
    }

}
