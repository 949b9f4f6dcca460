/*
 * Keeps one process-wide stack of activities so they can all be finished together. Callers add an
 * activity and remove it again, and each entry stays referenced until it is removed or cleared.
 */
package com.lanvatra.renrenzhuan.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {

    private static AppManager sInstance;

    private Stack<Activity> mActivityStack = new Stack<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (sInstance == null) {
            sInstance = new AppManager();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityStack.remove(activity);
    }

    public void finishAllActivity() {
        // Looping over a copy keeps the loop valid even if removeActivity changes the stack while
        // it runs.
        for (Activity activity : new ArrayList<>(mActivityStack)) {
            activity.finish();
        }
        mActivityStack.clear();
    }
}
