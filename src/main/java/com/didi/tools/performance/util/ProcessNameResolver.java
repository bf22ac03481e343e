/*
 * Finds the current process's name by trying three sources in turn, from cheapest to costliest:
 * the Application API on Android P and later, the hidden ActivityThread method through reflection,
 * and a scan of running processes from ActivityManager. getProcessName caches the first non-empty
 * answer in a static field so later calls return at once, and each helper returns null on failure
 * instead of throwing.
 */
package com.didi.tools.performance.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.peltelin.driver.util.SystemServiceHelper;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessNameResolver {
    private static String cachedProcessName;

    /**
     * If all three sources fail, the cache ends up null, so the next call tries every source again
     * rather than remembering the failure.
     */
    public static String getProcessName(Context context) {
        // 优先根据缓存信息来判断
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        // 从Application中获取
        cachedProcessName = processNameFromApplication();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        // 从ActivityThread中获取
        cachedProcessName = processNameFromActivityThread();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        //NOTE: 由于内部会触发binder调用，不建议放在初始化阶段调用
        // 从ActivityManager中获取
        cachedProcessName = processNameFromActivityManager(context);
        return cachedProcessName;
    }

    public static String processNameFromApplication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return android.app.Application.getProcessName();
        }
        return null;
    }

    public static String processNameFromActivityThread() {
        String processName = null;
        try {
            // The class is loaded without being initialized. Because Throwable is caught, a
            // missing class or method, or a blocked reflective call, only prints a stack trace and
            // leaves the result null.
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false,
                    Application.class.getClassLoader());

            Method currentProcessName = activityThread.getDeclaredMethod("currentProcessName");
            currentProcessName.setAccessible(true);
            Object value = currentProcessName.invoke(null);
            if(value instanceof String) {
                processName = (String)value;
            }
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
        return processName;
    }

    //遍历所有的进程，效率很慢
    public static String processNameFromActivityManager(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager)SystemServiceHelper.getSystemService(context,
                    Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
                if(processInfoList != null){
                    for (ActivityManager.RunningAppProcessInfo appProcess : processInfoList) {
                        // Matches this process by pid. The result is null when the service or the
                        // list is null, or when no entry carries that pid.
                        if (appProcess.pid == pid) {
                            return appProcess.processName;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
