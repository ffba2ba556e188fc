/*
 * Reads RAM and storage sizes in bytes, plus screen brightness, through static helpers. Total RAM
 * is parsed from the first line of /proc/meminfo, available RAM comes from ActivityManager, and
 * storage figures come from StatFs block counts on either the data directory or external storage.
 * The external path is empty unless StorageState reports mounted media, and both byte helpers turn
 * an empty path into 0, so unmounted storage reads as zero rather than failing.
 */
package com.zy.devicelibrary.storage;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.zy.devicelibrary.AppContext;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 内存工具类
 */

public class MemoryUtil {

    private static final String lineSeparator = System.getProperty("line.separator");


    /**
     * 获取手机可用内存大小
     *
     * @return 手机可用内存大小
     */
    public static long getAvailableMemory() {
        Context context = AppContext.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place, and availMem is already in bytes.
        am.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    /**
     * 获取总内存大小
     *
     * @param path 存储地址
     * @return 总内存大小
     */
    public static long getTotalBytes(String path) {
        // A null or empty path returns 0 before StatFs is built.
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        StatFs stat = new StatFs(path);
        long blockSize;
        long blockCount;
        // The long getters need API 18. On older releases the int getters are widened into the
        // long locals, so the product cannot overflow: 4096-byte blocks × 1,000,000 blocks gives
        // 4,096,000,000, beyond int range.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            blockCount = stat.getBlockCountLong();
        } else {
            blockSize = stat.getBlockSize();
            blockCount = stat.getBlockCount();
        }
        return blockSize * blockCount;
    }

    public static long getTotalMemory() {
        long totalMemory = 0;

        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader reader = new BufferedReader(
                    fileReader, 8192);

            String firstLine = reader.readLine();

            // The first line of /proc/meminfo looks like "MemTotal: 3845672 kB", so fields[1] holds
            // the kilobyte count.
            String[] fields = firstLine.split("\\s+");

            for (String num : fields) {
                Log.i(firstLine, num + "\t");
            }

            // KB 转为 Byte
            totalMemory = Integer.valueOf(fields[1]) * 1024L;
            reader.close();

        } catch (IOException e) {
        }
        // Remains 0 when /proc/meminfo cannot be opened or read.
        return totalMemory;
    }

    /**
     * 获取系统存储路径可用内存大小
     *
     * @return 系统存储路径可用内存大小
     */
    public static long getDataAvailableSpace() {
        return getAvailableBytes(Environment.getDataDirectory().getAbsolutePath());
    }

    /**
     * 获取外部存储可用内存大小
     *
     * @return 外部存储可用内存大小
     */
    public static long getExternalAvailableSpace() {
        return getAvailableBytes(getExternalStoragePath());
    }

    /**
     * 系统屏幕亮度
     *
     * @return brightness
     */
    public static int getScreenBrightness() {
        // Yields 255, the top of the 0–255 setting range, when the setting is absent.
        return android.provider.Settings.System.getInt(AppContext.getContext().getContentResolver(),
                android.provider.Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    /**
     * 获取外部存储总内存大小
     *
     * @return 外部存储总内存大小
     */
    public static long getExternalTotalSpace() {
        return getTotalBytes(getExternalStoragePath());
    }

    /**
     * 获取可用内存大小
     *
     * @param path 存储地址
     * @return 可用内存大小
     */
    public static long getAvailableBytes(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        StatFs stat = new StatFs(path);
        long blockSize;
        long blockCount;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            // Available blocks are those usable by apps, so the result is at most the total from
            // getTotalBytes for the same path.
            blockCount = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            blockCount = stat.getAvailableBlocks();
        }
        return blockSize * blockCount;
    }

    /**
     * 获取系统存储路径总内存大小
     *
     * @return 系统存储路径总内存大小
     */
    public static long getDataTotalSpace() {
        return getTotalBytes(Environment.getDataDirectory().getAbsolutePath());
    }

    /**
     * 获取外部存储路径
     *
     * @return 外部存储路径
     */
    public static String getExternalStoragePath() {
        // An empty string here makes both byte helpers return 0 for external storage.
        if (StorageState.isMounted()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return "";
    }
}
