/*
 * Holds one device's name, set in the constructor and with no setter to change it.
 */
package com.tool.filetransfer17.entitys;

/**
 * 传输过的设备
 */
public class DeviceRecordEntity {
    private String deviceName;

    public DeviceRecordEntity(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
