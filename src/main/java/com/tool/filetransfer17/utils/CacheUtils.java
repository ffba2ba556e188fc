/*
 * Measures and empties the app's internal and external cache directories through utilcode's
 * FileUtils.
 */
package com.tool.filetransfer17.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

/**
 * 应用缓存：内部缓存目录和外部缓存目录
 */
public class CacheUtils {

    /**
     * 不足 1KB 记为 0KB，与清理后显示的一致
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // Adds the byte lengths of both directories. For example, 800 bytes shows "0KB", while
        // 2048 bytes goes to getFileSize.
        long size = FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir());
        return size < 1024 ? "0KB" : VTBStringUtils.getFileSize(size);
    }

    public static void clearAllCache(Context context) {
        // deleteAllInDir removes the contents of each directory but keeps the directory itself.
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
