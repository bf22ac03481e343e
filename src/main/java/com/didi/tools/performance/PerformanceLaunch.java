/*
 * Static entry point that forwards each launch record map, each named duration and each
 * self-launch report straight to LaunchMonitor, with no checks or changes of its own.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchMonitor;

import java.util.Map;

/**
 * 启动性能统计入口，调用转发给 LaunchMonitor
 */
public class PerformanceLaunch
{

    public static void record(Map<String,Object> map)
    {
        LaunchMonitor.record(map);
    }

    /**
     * @param name  名称
     * @param duration  耗时
     */
    public static void record(String name, long duration)
    {
        LaunchMonitor.record(name,duration);
    }

    public static void reportSelfLaunch(Map<String,Object> map)
    {
        LaunchMonitor.reportSelfLaunch(map);
    }
}
