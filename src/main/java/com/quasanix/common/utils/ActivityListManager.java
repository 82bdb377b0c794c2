/*
 * Keeps one shared list of the activities a flow pushes and finishes them all at once.
 */
package com.quasanix.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activities of one flow (e.g. a resubmission) that are closed together when it ends.
 */
public class ActivityListManager {
    private static final ActivityListManager INSTANCE = new ActivityListManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityListManager getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            // Skips activities that are already finishing, so finish is not called twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing the list lets the next flow start empty and stops it from holding on to
        // finished activities.
        activities.clear();
    }
}
