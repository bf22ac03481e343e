/*
 * Counts the started activities of the watched Application: a change from 0 to 1 notifies
 * foreground, and from 1 to 0 notifies background. Registration is lazy: the first
 * addForegroundStateChangeListener call after the app context changes registers the callbacks,
 * resets the count and drops earlier listeners. Counter updates are synchronized, but listeners
 * are called outside the lock.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app comes to the foreground (its first activity starts, state
 * {@link #STATE_FOREGROUND}) or goes to the background (its last one stops, {@link #STATE_BACKGROUND}).
 * It watches the activities from the first listener on.
 */
public final class AppStateServiceProvider implements Application.ActivityLifecycleCallbacks {

    public static final int STATE_BACKGROUND = 0;
    public static final int STATE_FOREGROUND = 1;

    public interface ForegroundStateChangeListener {
        void onForegroundStateChanged(int state);
    }

    private static final AppStateServiceProvider INSTANCE = new AppStateServiceProvider();

    /**
     * Copy-on-write, so notifyState iterates over a snapshot and a listener may remove itself
     * during a notification.
     */
    private final List<ForegroundStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private Application watched;
    /**
     * The number of activities started and not yet stopped since registration.
     */
    private int startedCount;

    public static AppStateServiceProvider getInstance() {
        return INSTANCE;
    }

    public synchronized void addForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        Context context = AppContextProvider.getInstance().getAppContext();
        // With no Application context, for example before AppEnvironment.init, nothing is
        // registered. The listener is still added but hears nothing until a later add registers.
        if (context instanceof Application && context != watched) {
            if (watched != null) {
                watched.unregisterActivityLifecycleCallbacks(this);
            }
            watched = (Application) context;
            // Activities started before registration were never counted, so counting starts again
            // from 0.
            startedCount = 0;
            // listeners belong to the application they were added in
            listeners.clear();
            watched.registerActivityLifecycleCallbacks(this);
        }
        // A duplicate add is ignored, so each listener hears each change once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Returns false before any registration, and also while only activities started before
     * registration are visible.
     */
    public synchronized boolean isForeground() {
        return startedCount > 0;
    }

    private void notifyState(int state) {
        for (ForegroundStateChangeListener listener : listeners) {
            listener.onForegroundStateChanged(state);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean changed;
        synchronized (this) {
            // The post-increment makes this true only when the count was 0. For example, A
            // starting (0 to 1) notifies, but B starting (1 to 2) does not.
            changed = startedCount++ == 0;
        }
        // Listeners run outside the synchronized block, so their code never holds this lock.
        if (changed) {
            notifyState(STATE_FOREGROUND);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean changed;
        synchronized (this) {
            // The guard keeps the count from dropping below 0 when an activity started before
            // registration stops. A count of 0 stays 0 and nothing is notified.
            changed = startedCount > 0 && --startedCount == 0;
        }
        if (changed) {
            notifyState(STATE_BACKGROUND);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
