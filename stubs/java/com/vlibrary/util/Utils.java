/*
 * Stand-in for the com.vlibrary utility library (not served by any registry): holds the
 * application and keeps the list of started activities that ActivityUtils reads.
 */
package com.vlibrary.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public final class Utils {

    private static Application sApp;
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    moveToTop(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    moveToTop(activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    moveToTop(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    ACTIVITIES.remove(activity);
                }
            };

    private Utils() {
    }

    /** Keeps the application and starts tracking its activities. */
    public static void init(Application app) {
        if (sApp == app) return;
        if (sApp != null) sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        ACTIVITIES.clear();
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /** The application given to init, or the running one found through ActivityThread. */
    public static Application getApp() {
        if (sApp != null) return sApp;
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) init((Application) app);
        } catch (Exception ignored) {
        }
        if (sApp == null) throw new IllegalStateException("Utils.init(Application) was not called");
        return sApp;
    }

    private static void moveToTop(Activity activity) {
        if (ACTIVITIES.peekLast() == activity) return;
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }
}
