package com.quasanix.common.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, held by weak references (the last one is on top).
 */
public class ActivityManager {
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static synchronized void add(WeakReference<Activity> ref) {
        activities.add(ref);
    }

    public static synchronized void remove(WeakReference<Activity> ref) {
        activities.remove(ref);
    }

    public static synchronized int size() {
        return alive().size();
    }

    public static synchronized Activity getTopActivity() {
        List<Activity> list = alive();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static synchronized boolean containsActivity(Class<?> cls) {
        for (Activity activity : alive()) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    public static synchronized void finishAll() {
        for (Activity activity : alive()) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity that is not a cls, leaving cls as the root screen.
     */
    public static synchronized void keepMainActivity(Class<?> cls) {
        for (Activity activity : alive()) {
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    /**
     * Makes the login screen the only one left.
     */
    public static void keepLoginActivity(Class<?> cls) {
        keepMainActivity(cls);
    }

    /**
     * Finishes the other open instances of the activity's class, so only this one stays.
     */
    public static synchronized void removeExitsActivity(Activity current) {
        for (Activity activity : alive()) {
            if (activity != current && activity.getClass() == current.getClass()) {
                activity.finish();
            }
        }
    }

    private static List<Activity> alive() {
        List<Activity> list = new ArrayList<>();
        for (WeakReference<Activity> ref : activities) {
            Activity activity = ref == null ? null : ref.get();
            if (activity != null && !activity.isFinishing()) {
                list.add(activity);
            }
        }
        return list;
    }
}
