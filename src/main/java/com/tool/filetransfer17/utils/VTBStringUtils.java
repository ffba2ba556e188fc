/*
 * Mostly forwards to the transfer module's VTBStringUtils, so the app and the module format sizes,
 * durations and permission prompts the same way. The H:M:S formatter is computed here, and
 * drawableToBitmap goes through utilcode.
 */
package com.tool.filetransfer17.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ImageUtils;
import com.brarefen.common.utils.VTBStringBaseUtils;

import java.util.Locale;
import java.util.Map;

/**
 * 应用的文本工具；与传输模块相同的方法交给 com.welnovel.filetransmission.utils.VTBStringUtils
 */
public class VTBStringUtils {

    /**
     * 需要获取的权限以及提示
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        return com.welnovel.filetransmission.utils.VTBStringUtils.getPersmissionsPrompt(context);
    }

    /**
     * 本地音视频文件的时长（毫秒）
     */
    public static int getLocalVideoDuration(String path) {
        return com.welnovel.filetransmission.utils.VTBStringUtils.getLocalVideoDuration(path);
    }

    /**
     * 文件大小转换文本
     */
    public static String getFileSize(long fileSize) {
        return com.welnovel.filetransmission.utils.VTBStringUtils.getFileSize(fileSize);
    }

    /**
     * An alias of getFileSize that gives the same text.
     */
    public static String bytesToString(long bytes) {
        return getFileSize(bytes);
    }

    /**
     * 毫秒转 时:分:秒，如 65000 为 "00:01:05"
     */
    public static String millisecondsConvertToHMS(int milliseconds) {
        // Integer division drops the leftover milliseconds; for example, 65999 gives 65 seconds
        // and "00:01:05".
        int seconds = milliseconds / 1000;
        // Locale.ROOT keeps ASCII digits whatever the device language. Hours have no 24 cap, so
        // 90000000 ms gives "25:00:00".
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 播放时长文本，如 65000 为 "01:05"
     */
    public static String durationToString(int milliseconds) {
        return VTBStringBaseUtils.formatTime2(milliseconds);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return ImageUtils.drawable2Bitmap(drawable);
    }
}
