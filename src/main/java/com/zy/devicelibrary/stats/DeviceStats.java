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

    /**
     * Holds the screen density value; the code sets no scale for it.
     */
    public double density;

    public int brightness;
}
