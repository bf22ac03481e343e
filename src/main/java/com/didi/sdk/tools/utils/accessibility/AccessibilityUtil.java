/*
 * enable puts one shared delegate on each view held by an AntiCheat, and that delegate refuses
 * ACTION_CLICK while passing every other accessibility action through. AntiCheat can only be made
 * by its Builder, which copies the given list.
 */
package com.didi.sdk.tools.utils.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

/** Anti-cheat: the guarded views ignore clicks that an accessibility service performs. */
public final class AccessibilityUtil {
    private static final View.AccessibilityDelegate NO_INJECTED_CLICK = new View.AccessibilityDelegate() {
        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                // Returning false reports the click as not performed and skips the default
                // handling, so the view's click listener does not run.
                return false;
            }
            return super.performAccessibilityAction(host, action, args);
        }
    };

    private AccessibilityUtil() {
    }

    public static void enable(AntiCheat antiCheat) {
        for (View view : antiCheat.views) {
            // Replaces any delegate the view already had.
            view.setAccessibilityDelegate(NO_INJECTED_CLICK);
        }
    }

    public static final class AntiCheat {
        private final List<View> views;

        private AntiCheat(List<View> views) {
            this.views = views;
        }

        public static final class Builder {
            private List<View> views = new ArrayList<>();

            public Builder setViews(List<View> views) {
                // A null list here makes build throw NullPointerException when it copies.
                this.views = views;
                return this;
            }

            public AntiCheat build() {
                // The copy keeps later changes to the caller's list out of an AntiCheat already
                // built.
                return new AntiCheat(new ArrayList<>(views));
            }
        }
    }
}
