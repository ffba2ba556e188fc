package com.zy.devicelibrary.storage;

import com.zy.devicelibrary.AppContext;

import java.util.concurrent.Executors;

public class DeviceInfoLoader {

    public static String deviceInfo = "";

    public static void loadDeviceInfo() {
        // Each call starts a new executor that is never shut down; deviceInfo stays "" until the
        // task finishes or if load throws.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    deviceInfo = DeviceIdCodec.load(AppContext.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
