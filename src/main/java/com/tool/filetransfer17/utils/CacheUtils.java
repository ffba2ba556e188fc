package com.tool.filetransfer17.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.util.Locale;

/**
 * 应用缓存：内部缓存目录和外部缓存目录
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }

    /**
     * 不足 1KB 记为 0KB，与清理后显示的一致
     */
    private static String getFormatSize(long size) {
        double value = size / 1024d;
        if (value < 1024) {
            return (long) value + "KB";
        }
        String[] units = {"MB", "GB"};
        int unit = 0;
        value /= 1024;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
