/*
 * On process start, copies the channel and privacy URL string resources into the static fields,
 * initialises the utility and device libraries with this Application, registers a battery receiver
 * and loads device info.
 */
package com.tool.filetransfer17.common;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.Utils;
import com.lhzgytd.adguored.R;
import com.zy.devicelibrary.AppContext;
import com.zy.devicelibrary.broadcast.BatteryBroadcastReceiver;
import com.zy.devicelibrary.storage.DeviceInfoLoader;

public class App extends Application {

    /**
     * 渠道，隐私政策页面使用
     */
    public static String channel;

    /**
     * 隐私政策地址
     */
    public static String privacyUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        channel = getString(R.string.channel);
        privacyUrl = getString(R.string.privacy_url);
        Utils.init(this);
        AppContext.init(this);
        // A battery-changed filter matches a sticky broadcast, so the receiver also gets the
        // current battery state at once, not only later changes.
        registerReceiver(new BatteryBroadcastReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        DeviceInfoLoader.loadDeviceInfo();
    }
}
