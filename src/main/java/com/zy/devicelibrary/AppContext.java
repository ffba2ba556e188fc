/*
 * Holds the library's shared state in static fields: an application context that init sets, and
 * the latest battery and storage readings, which other classes overwrite.
 */
package com.zy.devicelibrary;

import android.content.Context;

import com.zy.devicelibrary.stats.DeviceStats;
import com.zy.devicelibrary.stats.UsageRate;

/**
 * 设备信息库的全局上下文与最近一次读到的设备数据
 */
public class AppContext {

    private static Context context;

    /**
     * 电池信息，由 BatteryBroadcastReceiver 写入
     */
    public static DeviceStats deviceStats = new DeviceStats();

    /**
     * 存储使用率，由 StorageUtils.load 写入
     */
    public static UsageRate usageRate = new UsageRate();

    public static void init(Context context) {
        // Storing the application context instead of the caller's avoids holding on to an
        // activity. getContext returns null until init has run.
        AppContext.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
