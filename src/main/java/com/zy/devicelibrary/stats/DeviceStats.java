/*
 * Plain data holder for device readings: battery level and state, CPU core count, screen size,
 * density and brightness, with no logic of its own.
 */
package com.zy.devicelibrary.stats;

public class DeviceStats {

    /**
     * 电池电量
     */
    public double batteryLevel;

    //cpu信息
    public int cpuCores;

    public int screenWidth;

    public int screenHeight;

    public double density;

    public int brightness;

    // 电池状态、健康、充电方式和温度
    public int status;

    public int health;

    public int plugged;

    public int temperature;
}
