package com.zy.devicelibrary.storage;

import com.zy.devicelibrary.AppContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceInfoLoader {

    public static String deviceInfo = "";

    public static void loadDeviceInfo() {
        // Each call starts a new executor, shut down once its one task ends; deviceInfo stays ""
        // until the task finishes or if load throws.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    deviceInfo = DeviceIdCodec.load(AppContext.getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        executor.shutdown();
    }
}
