/*
 * Derives a device identifier by hashing the Android ID, manufacturer and model together with MD5
 * and returning the digest as hex.
 */
package com.zy.devicelibrary.storage;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class DeviceIdCodec {

    /**
     * 设备标识：ANDROID_ID、厂商和型号的 MD5
     */
    public static String load(Context context) throws Exception {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        byte[] digest = MessageDigest.getInstance("MD5")
                .digest((androidId + Build.MANUFACTURER + Build.MODEL).getBytes(StandardCharsets.UTF_8));
        // BigInteger drops leading zero bytes, so %032x pads the result back to exactly 32 hex
        // digits.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
