// Stand-in for AppJoint (library not served here): with no annotation processor, the @ModuleSpec
// Applications are named in the class-path resources META-INF/appjoint-modules (one class name a
// line, # for comments). Each is created when the app attaches its base context, attached to that
// context, and gets every lifecycle call that the app forwards.
package io.github.prototypez.appjoint;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * There is no service lookup for cross-module routers here, which the library's AppJoint offers
 * through its static service method.
 */
public class AppJoint {
    private static final AppJoint INSTANCE = new AppJoint();

    private final List<Application> modules = new ArrayList<>();

    public static AppJoint get() {
        return INSTANCE;
    }

    public void attachBaseContext(Context base) {
        if (!modules.isEmpty()) {
            return;
        }
        try {
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            for (String name : moduleNames()) {
                Application module = (Application) Class.forName(name).getDeclaredConstructor().newInstance();
                attach.invoke(module, base);
                modules.add(module);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot start AppJoint modules", e);
        }
    }

    private static List<String> moduleNames() throws Exception {
        List<String> names = new ArrayList<>();
        Enumeration<URL> lists = AppJoint.class.getClassLoader().getResources("META-INF/appjoint-modules");
        while (lists.hasMoreElements()) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(lists.nextElement().openStream(), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#") && !names.contains(line)) {
                        names.add(line);
                    }
                }
            } finally {
                reader.close();
            }
        }
        return names;
    }

    public void onCreate() {
        for (Application module : modules) {
            module.onCreate();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (Application module : modules) {
            module.onConfigurationChanged(newConfig);
        }
    }

    public void onLowMemory() {
        for (Application module : modules) {
            module.onLowMemory();
        }
    }

    public void onTrimMemory(int level) {
        for (Application module : modules) {
            module.onTrimMemory(level);
        }
    }

    public void onTerminate() {
        for (Application module : modules) {
            module.onTerminate();
        }
    }
}
