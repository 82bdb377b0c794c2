/*
 * Gates Logger output on the app's debuggable flag. isLoggable ignores priority and tag, so every
 * message prints in a debuggable build and none prints otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

/**
 * Logger output only in a debuggable build.
 */
public class AppLogAdapter extends AndroidLogAdapter {
    public final Context context;

    public AppLogAdapter(Context context, FormatStrategy formatStrategy) {
        super(formatStrategy);
        this.context = context;
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
