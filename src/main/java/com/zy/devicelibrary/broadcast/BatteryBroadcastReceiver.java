/*
 * Listens for battery-changed broadcasts and turns the raw battery extras into the library's own
 * small integer codes. Status, health and charger type each pass through a switch that maps known
 * platform constants to fixed codes and anything else to 0. Level and temperature are stored as
 * received, screen brightness is read at the same time, and the new DeviceStats object replaces
 * the shared one in AppContext.
 */
package com.zy.devicelibrary.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.zy.devicelibrary.AppContext;
import com.zy.devicelibrary.stats.DeviceStats;
import com.zy.devicelibrary.storage.MemoryUtil;

/**
 * 广播接收-获取系统电池信息
 */
public class BatteryBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A new snapshot per broadcast; it is published only when the action matches.
        DeviceStats deviceStats = new DeviceStats();
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            // 电池状态
            int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
            // Maps to 1 unknown, 2 charging, 3 discharging, 4 not charging and 5 full; a missing
            // extra defaults to the platform unknown value and so becomes 1.
            switch (status) {
                case BatteryManager.BATTERY_STATUS_UNKNOWN://状态未知
                    status = 1;
                    break;
                case BatteryManager.BATTERY_STATUS_CHARGING://正在充电
                    status = 2;
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:// 正在放电
                    status = 3;
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING://未充电
                    status = 4;
                    break;
                case BatteryManager.BATTERY_STATUS_FULL://电池已满
                    status = 5;
                    break;
                default:
                    status = 0;
                    break;
            }
            // 健康信息
            int health = intent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN);
            // The codes do not follow the case order: overheat is 3, dead is 4 and over voltage is
            // 5; other platform health values such as cold fall to 0.
            switch (health) {
                case BatteryManager.BATTERY_HEALTH_UNKNOWN://未知
                    health = 1;
                    break;
                case BatteryManager.BATTERY_HEALTH_GOOD://良好
                    health = 2;
                    break;
                case BatteryManager.BATTERY_HEALTH_DEAD://没有电
                    health = 4;
                    break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE://电压过高
                    health = 5;
                    break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT://温度过高
                    health = 3;
                    break;
                default:
                    health = 0;
                    break;
            }
            // Matched exactly against single charger types, so a missing extra (0) or any value
            // outside AC, USB and wireless becomes 0.
            int plugged = intent.getIntExtra("plugged", 0);
            switch (plugged) {
                case BatteryManager.BATTERY_PLUGGED_AC://连接插座
                    plugged = 1;
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB://连接USB
                    plugged = 2;
                    break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS://无线充电器
                    plugged = 4;
                    break;
                default:
                    plugged = 0;
                    break;
            }
            // 获取当前电量
            int level = intent.getIntExtra("level", 0);
            // 获取电池温度
            int temperature = intent.getIntExtra("temperature", 0);
            // Level is the raw value without the scale extra, so with scale 100 a level of 85
            // means 85 percent; temperature is in tenths of a degree Celsius.
            deviceStats.plugged = plugged;
            deviceStats.batteryLevel = level;
            deviceStats.temperature = temperature;
            deviceStats.status = status;
            deviceStats.health = health;
            deviceStats.brightness = MemoryUtil.getScreenBrightness();
            // Replaces the shared reference with the whole new snapshot, so fields from the
            // previous snapshot are dropped rather than merged.
            AppContext.deviceStats = deviceStats;
        }
    }

}
