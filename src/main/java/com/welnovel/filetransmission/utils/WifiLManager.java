package com.welnovel.filetransmission.utils;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wi-Fi helpers of the sender: turning Wi-Fi on, reading the receiver's QR text and the network
 * settings that join its hotspot.
 */
public class WifiLManager {

    /**
     * Reluctant groups stop at the first ';'. "WIFI:T:WPA;S:net;P:pass;;" gives "net" and "pass",
     * and an SSID or key containing ';' comes out cut short.
     */
    private static final Pattern WIFI_QR = Pattern.compile("S:(.*?);P:(.*?);");

    /**
     * From Android 10 apps can't switch Wi-Fi: the system's Wi-Fi panel is opened instead.
     */
    public static void openWifi(Context context) {
        // Settings.Panel needs Android 10. Below that, setWifiEnabled still switches Wi-Fi
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.startActivity(new Intent(Settings.Panel.ACTION_WIFI));
        } else {
            ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        }
    }

    /**
     * [0] the SSID and [1] the key of the QR text "WIFI:T:WPA;S:<ssid>;P:<key>;;:<device>", or
     * two empty strings when the text is no such code.
     */
    public static String[] getSSidAndShareKey(String qrText) {
        Matcher matcher = WIFI_QR.matcher(qrText == null ? "" : qrText);
        // find() rather than matches(), so the "WIFI:T:WPA;" prefix and anything after the key are
        // skipped. A null text gives the two empty strings.
        return matcher.find() ? new String[]{matcher.group(1), matcher.group(2)} : new String[]{"", ""};
    }

    /**
     * A WPA2 network with the key, for joining below Android 10.
     */
    public static WifiConfiguration createWifiConfig(String ssid, String key) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration takes a plain-text SSID and key inside double quotes. Unquoted values
        // are read differently.
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"" + key + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        return config;
    }
}
