/*
 * A process-wide registry of activity classes. isWhitelisted matches an activity's exact runtime
 * class, so a subclass of a listed page does not match.
 */
package com.didi.sdk.business.api;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Pages on which the broad-order recovery must not pop up (their owners add them).
 */
public final class ActivityWhitelist {
    private static final ActivityWhitelist INSTANCE = new ActivityWhitelist();

    /**
     * The copy-on-write set allows adds and lookups from different threads without locking, and
     * adding a class twice keeps a single entry.
     */
    private final Set<Class<? extends Activity>> pages = new CopyOnWriteArraySet<>();

    public static ActivityWhitelist instance() {
        return INSTANCE;
    }

    public void add(Class<? extends Activity> page) {
        pages.add(page);
    }

    public boolean isWhitelisted(Activity activity) {
        return activity != null && pages.contains(activity.getClass());
    }
}
