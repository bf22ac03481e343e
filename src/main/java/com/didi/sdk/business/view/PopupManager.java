/*
 * One shared instance holds a priority-ordered waiting list and the popup now showing. show
 * inserts the request and starts it at once when nothing is showing. showNext takes the head of
 * the list and skips entries whose manager can no longer commit. watch hooks that manager so the
 * shown popup's destruction triggers the next one. The fields are not synchronized, and both show
 * and the lifecycle callback change them.
 */
package com.didi.sdk.business.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows popups one at a time: a popup asked for while another is showing waits, and when the shown
 * one goes the waiting popup of highest priority (the earliest among equals) comes next.
 */
public final class PopupManager {
    private static final String TAG = "PopupManager";
    private static final PopupManager INSTANCE = new PopupManager();

    private final List<Entry> waiting = new ArrayList<>();
    private final List<FragmentManager> watched = new ArrayList<>();
    private DialogFragment showing;

    public static PopupManager getInstance() {
        return INSTANCE;
    }

    public void show(FragmentManager fragmentManager, DialogFragment popup, int priority) {
        int index = 0;
        // Walks past every entry of equal or higher priority, so a new entry lands after its
        // equals. For example, with waiting priorities 5, 3, 3, a new 3 goes to index 3 and a new
        // 4 goes to index 1.
        while (index < waiting.size() && waiting.get(index).priority >= priority) {
            index++;
        }
        waiting.add(index, new Entry(fragmentManager, popup, priority));
        // Only a request made while idle shows at once; later ones wait until onFragmentDestroyed
        // advances the queue.
        if (showing == null) {
            showNext();
        }
    }

    private void showNext() {
        while (!waiting.isEmpty()) {
            Entry next = waiting.remove(0);
            // Entries whose manager is destroyed or has saved state are discarded rather than
            // kept, because show would throw there.
            if (next.fragmentManager.isDestroyed() || next.fragmentManager.isStateSaved()) {
                continue;
            }
            watch(next.fragmentManager);
            showing = next.popup;
            // Every popup is added under the same tag, TAG.
            next.popup.show(next.fragmentManager, TAG);
            return;
        }
        // Reached only when the list ran out, leaving nothing showing.
        showing = null;
    }

    private void watch(FragmentManager fragmentManager) {
        // Registers at most one callback per manager; the manager stays in watched after that.
        if (watched.contains(fragmentManager)) {
            return;
        }
        watched.add(fragmentManager);
        // The false argument limits the callback to fragments of this manager itself, not those of
        // child managers.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // Only the destruction of the popup currently showing advances the queue; other
                // fragments of the manager are ignored.
                if (f == showing) {
                    showing = null;
                    showNext();
                }
            }
        }, false);
    }

    private static final class Entry {
        final FragmentManager fragmentManager;
        final DialogFragment popup;
        final int priority;

        Entry(FragmentManager fragmentManager, DialogFragment popup, int priority) {
            this.fragmentManager = fragmentManager;
            this.popup = popup;
            this.priority = priority;
        }
    }
}
