/*
 * Registers itself as lifecycle callbacks on the Application given to init and keeps an ordered
 * list of live activities. Created and resumed activities move to the end, and destroyed ones are
 * removed. getTopActivity reads the last entry. Every list access is synchronized on the instance,
 * so readers on other threads see a consistent list.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The application context and the activities alive in it, newest last. The Application calls
 * {@link #init} first thing, so the tracking sees every activity; AppContextProvider,
 * AppActivityManager and BaseRawActivity read through here.
 */
public class AppEnvironment implements Application.ActivityLifecycleCallbacks {

    private static final AppEnvironment INSTANCE = new AppEnvironment();

    private Application app;
    private final List<Activity> activities = new ArrayList<>();

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    /**
     * Calling init again unregisters from the old application and clears the list, so none of its
     * activities remain as top.
     */
    public synchronized void init(Application application) {
        if (app != null) {
            app.unregisterActivityLifecycleCallbacks(this);
        }
        app = application;
        activities.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Returns null until init has run.
     */
    public Context getAppContext() {
        return app;
    }

    /** The newest activity not yet destroyed, or null when none is left. */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing before adding keeps each activity in the list once and moves it to the end. For
        // example, with A then B, resuming A gives B then A.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        // the resumed one is on top, also when an older one comes back
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // Once the top activity is destroyed, the previous entry becomes the top.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
}
