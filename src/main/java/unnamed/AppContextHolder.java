/*
 * Static holder for one Context through which resources, strings and drawables are looked up.
 * setContext must run before any getter, because every getter goes through getContext, and a null
 * context fails at the first getResources call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public class AppContextHolder {
    public static Context context;

    public static void setContext(Context context) {
        AppContextHolder.context = context;
    }

    public static Resources getResources2() {
        return getContext().getResources();
    }

    @NonNull
    public static Context getContext() {
        return context;
    }

    public static String getString2(@StringRes int i) {
        return getResources2().getString(i);
    }

    public static Drawable getDrawable3(@DrawableRes int i) {
        return getResources2().getDrawable(i);
    }
}
