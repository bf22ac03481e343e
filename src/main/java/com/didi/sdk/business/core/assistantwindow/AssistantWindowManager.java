/*
 * The window state lives in a few fields. binding is non-null exactly while the view is in the
 * WindowManager, expanded and hidden decide what it shows, and subState arrives from the
 * order-boom manager through onChanged. Every state change ends in render, which maps these fields
 * onto the views. Separately, the class forwards activity create and destroy events from the
 * application to registered ActivityCallbacks, registering with the application lazily when the
 * first callback is added. Showing the window and tapping it also record dockSwitch and dockCheck
 * events.
 */
package com.didi.sdk.business.core.assistantwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.didi.sdk.business.api.AppContextProvider;
import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowService;
import com.didi.sdk.business.core.assistantwindow.api.listener.AssistantWindowListener;
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf;
import com.didi.sdk.business.core.assistantwindow.business.OrderBoomManager;
import com.didi.sdk.business.core.assistantwindow.databinding.HhAssistantWindowLayoutFloatWindowBinding;
import com.didi.sdk.business.core.assistantwindow.model.BusinessSubState;
import com.didi.sdk.business.core.assistantwindow.util.AssistantWindowLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The assistant's dock: a float window over other apps (it needs the overlay permission), attached on
 * the first expand or collapse. Expanded it shows the title and message, collapsed only the logo;
 * hidden it stays attached but invisible. A tap switches between expanded and collapsed. The
 * order-boom state from {@link OrderBoomManager} sets the icon and message.
 */
public final class AssistantWindowManager implements OrderBoomManager.OnOrderBoomStatusChangeListener {

    private static final AssistantWindowManager INSTANCE = new AssistantWindowManager();

    /**
     * Built with this instance as its listener, so order-boom changes arrive in onChanged; it
     * exists before any window does.
     */
    private final OrderBoomManager orderBoomManager = new OrderBoomManager(this);
    private final List<AssistantWindowService.ActivityCallback> activityCallbacks = new CopyOnWriteArrayList<>();
    private final List<AssistantWindowListener> listeners = new CopyOnWriteArrayList<>();
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new LifecycleForwarder();
    /**
     * The application whose lifecycle callbacks are registered; null until the first activity
     * callback is added.
     */
    private Application watchedApp;
    private HhAssistantWindowLayoutFloatWindowBinding binding;
    private boolean expanded;
    private boolean hidden;
    /**
     * Starts as NONE, which hides the icon and clears the message. destroy does not reset it, so a
     * later window shows the last reported state.
     */
    private int subState = BusinessSubState.NONE;

    public static AssistantWindowManager getInstance() {
        return INSTANCE;
    }

    public boolean isAttached() {
        return binding != null;
    }

    public boolean isVisible() {
        // A window hidden with hide stays attached, so isAttached can be true while isVisible is
        // false.
        return isAttached() && !hidden;
    }

    public boolean isExpanded() {
        return isAttached() && expanded;
    }

    public boolean isHidden() {
        // Unlike the other checks, this one does not require attachment. hidden only becomes true
        // while attached, and destroy clears it.
        return hidden;
    }

    public void expand() {
        show(true);
    }

    public void collapse() {
        show(false);
    }

    public void hide() {
        // Before the first expand or collapse there is no window, so the call does nothing and
        // hidden stays false.
        if (binding == null) {
            return;
        }
        hidden = true;
        binding.getRoot().setVisibility(View.GONE);
    }

    public void destroy() {
        if (binding != null) {
            WindowManager windowManager = (WindowManager) binding.getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
            // removeViewImmediate takes the view out synchronously, so binding can be cleared here
            // and a later show attaches a new window.
            windowManager.removeViewImmediate(binding.getRoot());
            binding = null;
        }
        expanded = false;
        hidden = false;
        // Runs after the window is gone. subState keeps its value until onChanged reports a new
        // one.
        orderBoomManager.refreshConfig(null);
    }

    /** Hands the latest order-boom periods to the window. */
    public void refreshOrderBoomConf(OrderBoomConf conf) {
        orderBoomManager.refreshConfig(conf);
    }

    @Override
    public void onChanged(int state) {
        subState = state;
        // Also called while detached; render then returns early, and the state is applied at the
        // next show.
        render();
    }

    public void setActivityCallback(AssistantWindowService.ActivityCallback callback) {
        // Replaces every registered callback with this one; a null callback leaves the list empty.
        activityCallbacks.clear();
        addActivityCallback(callback);
    }

    public void addActivityCallback(AssistantWindowService.ActivityCallback callback) {
        if (callback == null) {
            return;
        }
        // Registering with the application first means the new callback hears the next activity
        // creation. watchActivities does nothing when the same application is already watched.
        watchActivities();
        if (!activityCallbacks.contains(callback)) {
            activityCallbacks.add(callback);
        }
    }

    public void removeActivityCallback(AssistantWindowService.ActivityCallback callback) {
        activityCallbacks.remove(callback);
    }

    public void addListener(AssistantWindowListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void show(boolean expand) {
        // When no window can be attached, for example without the overlay permission, no field
        // changes and no event is recorded.
        if (!attach()) {
            return;
        }
        hidden = false;
        expanded = expand;
        binding.getRoot().setVisibility(View.VISIBLE);
        render();
        // Recorded after the switch, so dockStatus reports the new state: expand() logs "expand".
        AssistantWindowOmegaUtil.dockSwitch(page(), dockStatus(), String.valueOf(subState));
    }

    private boolean attach() {
        if (binding != null) {
            return true;
        }
        Context context = AppContextProvider.getInstance().getAppContext();
        if (context == null) {
            return false;
        }
        // From Android 6, drawing over other apps needs the user-granted overlay permission;
        // adding the window would fail without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            LogService.getInstance().info(AssistantWindowLog.TAG, "no overlay permission, window not shown");
            return false;
        }
        HhAssistantWindowLayoutFloatWindowBinding created = HhAssistantWindowLayoutFloatWindowBinding.inflate(LayoutInflater.from(context));
        // From Android 8, apps may only add overlay windows of TYPE_APPLICATION_OVERLAY; older
        // versions use TYPE_PHONE. The window is not focusable, so keys and input focus stay with
        // whatever is underneath, and it wraps its content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // Places the window at the left edge, vertically centred on the screen.
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(created.getRoot(), params);
        created.getRoot().setOnClickListener(v -> {
            // Recorded before toggling, so the status is the one the driver tapped: a tap on a
            // collapsed dock logs "collapse" and then expands it.
            AssistantWindowOmegaUtil.dockCheck(page(), dockStatus(), String.valueOf(subState));
            show(!expanded);
        });
        // Set only after addView has succeeded, so a failed add leaves the manager detached.
        binding = created;
        return true;
    }

    private void render() {
        if (binding == null) {
            return;
        }
        // Example: collapsed with ORDER_BOOMING shows only the logo and the icon. The message text
        // is still set, just not visible until the dock expands.
        int detail = expanded ? View.VISIBLE : View.GONE;
        binding.bgView.setVisibility(detail);
        binding.titleView.setVisibility(detail);
        binding.msgView.setVisibility(detail);
        binding.iconView.setVisibility(subState == BusinessSubState.NONE ? View.GONE : View.VISIBLE);
        if (subState == BusinessSubState.ORDER_BOOM_COMING) {
            binding.msgView.setText(R.string.hh_assistant_order_boom_coming);
        } else if (subState == BusinessSubState.ORDER_BOOMING) {
            binding.msgView.setText(R.string.hh_assistant_order_booming);
        } else {
            binding.msgView.setText(null);
        }
    }

    private String dockStatus() {
        return expanded ? "expand" : "collapse";
    }

    /**
     * The page reported with each event is the top activity's simple class name, or "" when there
     * is none.
     */
    private static String page() {
        Activity top = AppEnvironment.getInstance().getTopActivity();
        return top == null ? "" : top.getClass().getSimpleName();
    }

    private synchronized void watchActivities() {
        Context context = AppContextProvider.getInstance().getAppContext();
        // Registers again only when the app context is a different application, and unregisters
        // the old one first so events are not forwarded twice. It is synchronized so that two
        // threads adding callbacks at once register only once.
        if (context instanceof Application && context != watchedApp) {
            if (watchedApp != null) {
                watchedApp.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
            watchedApp = (Application) context;
            watchedApp.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Only creation and destruction are forwarded; the other lifecycle events are ignored. The
     * copy-on-write list lets a callback remove itself while it is being called.
     */
    private final class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            for (AssistantWindowService.ActivityCallback callback : activityCallbacks) {
                callback.onActivityCreated(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (AssistantWindowService.ActivityCallback callback : activityCallbacks) {
                callback.onActivityDestroyed(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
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
}
