/*
 * init stores the flag request and page list, registers for activity lifecycle callbacks and asks
 * the flag; each answer sets enabled, but only when it belongs to the newest request. On every
 * resume a listed page's decor view gets a zero-saturation layer and any other page loses it, so a
 * change shows when a page next resumes.
 */
package com.didi.sdk.tools.widgets.graystyle;

import android.app.Activity;
import android.app.Application;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shows the listed pages (activity simple names) grey while the flag request says so; the answer to the
 * latest request wins.
 */
public final class GreyStyleManager implements Application.ActivityLifecycleCallbacks {
    private static final GreyStyleManager INSTANCE = new GreyStyleManager();

    /**
     * Each refresh takes the next number; e.g. requests 1 and 2 are out, 2 answers disable, then 1
     * answers enable late and is ignored because the counter reads 2.
     */
    private final AtomicInteger generation = new AtomicInteger();
    private volatile GreyStyleFlagRequest request;
    private volatile List<String> pages;
    /**
     * Volatile so a write from whichever thread the request answers on is seen by the main thread
     * that reads it.
     */
    private volatile boolean enabled;

    public static GreyStyleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app, GreyStyleFlagRequest request, List<String> pages) {
        this.request = request;
        this.pages = pages;
        app.registerActivityLifecycleCallbacks(this);
        // Registered before asking; until an answer arrives enabled keeps its value, false after
        // the first init.
        refresh();
    }

    /** Asks the flag again. */
    public void refresh() {
        // Read once into a local so the check and the call use the same request; before init it is
        // null and nothing happens.
        GreyStyleFlagRequest r = request;
        if (r == null) {
            return;
        }
        // Numbered before the request goes out, so an answer delivered from inside request itself
        // still counts as current.
        final int current = generation.incrementAndGet();
        r.request(new GreyStyleFlagRequest.Callback() {
            @Override
            public void onEnable() {
                if (generation.get() == current) {
                    enabled = true;
                }
            }

            @Override
            public void onDisable() {
                if (generation.get() == current) {
                    enabled = false;
                }
            }
        });
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Whether the page is shown grey now. */
    public boolean isGrey(Activity activity) {
        List<String> p = pages;
        // Matched by simple class name only, so same-named activities in different packages match
        // alike; with no list nothing is grey.
        return enabled && p != null && p.contains(activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        if (isGrey(activity)) {
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 makes the matrix greyscale; the hardware layer draws the whole decor
            // view through it.
            matrix.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            decor.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            // Clears a grey layer set at an earlier resume, e.g. after the flag turned off.
            decor.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
