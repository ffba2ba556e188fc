/*
 * Static helpers with no shared state: they turn byte counts and milliseconds into display text,
 * remove a file's image or video entry from the media store and ask for a rescan, read a media
 * file's duration, hide the soft keyboard, trigger a gallery scan, and map permission names to
 * prompt text.
 */
package com.welnovel.filetransmission.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.brarefen.common.utils.VtbLogUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {

    /**
     * 文件大小转换为可识别长度
     * @param size
     * @return
     */
    public static String generatorFileSizeStrValue(long size){
        // The pattern always keeps one decimal, so 1536 bytes gives "1.5KB".
        DecimalFormat decimalFormat=new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
        // The thresholds are strict: exactly 1048576 bytes falls to the KB branch as "1024.0KB",
        // and exactly 1024 bytes gives "1024b".
        if (size>1024*1024){
            return decimalFormat.format(size / (1024f * 1024f)) + "M";
        }else if (size>1024){
            return decimalFormat.format(size / 1024f) + "KB";
        }else {
            return size + "b";
        }
    }


    /**
     * 删除媒体库
     *
     * @param context
     * @param path
     */
    public static void deleteImage(Context context, final String path) {
        // Looks up the image row whose DATA column equals the path and deletes it by id; only when
        // no image matches does it try the video table the same way.
        ContentResolver resolver = context.getContentResolver();
        //删除图片
        Cursor cursor = MediaStore.Images.Media.query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
        // A null cursor from the resolver would throw here.
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            context.getContentResolver().delete(deleteUri, null, null);
        } else {
            // 图片不存在
            //判断视频是否存在，并删除
            //删除视频
            cursor.close();
            // The reassigned cursor matches on the video DATA column; the first cursor was closed
            // just before this line.
            cursor = MediaStore.Images.Media.query(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=?", new String[]{path}, null);
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                Uri deleteUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                context.getContentResolver().delete(deleteUri, null, null);
            }
        }
        // Closes whichever cursor is current, the image one on a match or the video one otherwise.
        cursor.close();
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);//对媒体库重新扫描
        scanIntent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(scanIntent);
    }

    /**
     * 文件大小转换文本
     * @param fileSize
     * @return
     */
    public static String getFileSize(long fileSize) {
        DecimalFormat df = null;
        // 1024*1024*1024 is 1073741824, which still fits an int before widening to long.
        final long GB = 1024 * 1024 * 1024;
        final long MB = 1024 * 1024;
        final long KB = 1024;
        // Integer division picks the largest unit with at least one whole unit, e.g. 1572864 bytes
        // gives "1.5MB".
        if (fileSize / GB > 0) {
            df = new DecimalFormat("#.##");
            return df.format(fileSize / (float) GB) + "GB";
        } else if (fileSize / MB > 0) {
            df = new DecimalFormat("#.##");
            return df.format(fileSize / (float) MB) + "MB";
        } else if (fileSize / KB > 0) {
            // KB is truncated to a whole number, so 1536 bytes gives "1KB", unlike the GB and MB
            // branches.
            return (fileSize / KB) + "KB";
        } else {
            return fileSize + "B";
        }
    }

    /**
     * 针对本地视频文件来计算视频的时长
     *
     * @ uri   本地视频的路径
     */
    public static int getLocalVideoDuration(String uri) {
        // If setDataSource or prepare fails, the duration is 0.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // The argument is treated as a local file path.
            mediaPlayer.setDataSource(uri);
            mediaPlayer.prepare();
        } catch (Exception e) {
            mediaPlayer.release();
            return 0;
        }
        //获得视频的毫秒
        int duration = mediaPlayer.getDuration();
        // The player is released on both the success and the failure path, so no native player is
        // left open.
        mediaPlayer.release();
        return duration;
    }

    /**
     * The context must be an Activity or the cast throws; nothing happens when no view has focus.
     */
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && ((Activity) context).getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 把 毫秒转化成 时 分 秒
     *
     * @param milliseconds
     * @return
     */
    public static String millisecondsConvertToHMSS(long milliseconds) {
        // Hours are not capped at two digits: 3725000 ms gives 3725 s, hours 1, minutes 125/60 =
        // 2, seconds 5, so "01:02:05".
        if (milliseconds == 0) return "00:00:00";
        // 要先计算出秒数，否则转化出来的有小数就不能作秒相加了
        long seconds = milliseconds / 1000;
        // 转换成小时数
        long hours = seconds / 3600;
        String showTime = "";
        if (hours < 10) {
            showTime += "0";
        }
        showTime = showTime + hours;

        // 转换分钟
        long minutes = (seconds % 3600) / 60;
        showTime = showTime + ":";
        if (minutes < 10) {
            showTime += "0";
        }
        showTime = showTime + minutes;

        // 转换秒
        seconds = seconds % 60;
        showTime = showTime + ":";
        // The seconds field is the whole seconds left over: 65000 ms gives "00:01:05".
        if (seconds < 10) {
            showTime += "0";
        }
        showTime = showTime + seconds;
        return showTime;
    }

    /**
     * 转码
     */
    public static String toUtf8(String s) {
        try {
            // Encodes and decodes with the same charset, so well-formed text comes back unchanged;
            // on an encoding error the input is returned as is.
            return new String(s.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 通知扫描系统相册
     */
    public static void updateGallery(Context context, String filename) {
        VtbLogUtil.e("--------------------", "scanFile");
        // The scan runs asynchronously; the listener only logs the scanned path and the resulting
        // URI.
        MediaScannerConnection.scanFile(context, new String[]{filename}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("-----------------", "Scanned " + path + ":");
                Log.i("-----------------", "-> uri=" + uri);
            }
        });
    }


    /**
     * 需要获取的权限以及提示
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // A HashMap gives no key order; both storage permissions share one text, and so do both
        // contacts permissions.
        Map<String, String> map = new HashMap<>();
        map.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "存储权限--\n  发送或查看文件需要获取存储权限\n\n\n");
        map.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限--\n  发送或查看文件需要获取存储权限\n\n\n");
        map.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限--\n  接收发送文件相关API必须使用此权限才能保证功能成功使用\n\n\n");
        map.put(Manifest.permission.CAMERA, "相机权限--\n  通过打开相机扫描二维码完成手机链接传输文件\n\n\n");
        map.put(Manifest.permission.RECORD_AUDIO, "录音权限--\n  用于视频录制过程中音频的获取\n\n\n");
        map.put(Manifest.permission.READ_CONTACTS, "通讯录权限--\n  用于通讯录传输功能中获取通讯录和保存通讯录内容\n\n\n");
        map.put(Manifest.permission.WRITE_CONTACTS, "通讯录权限--\n  用于通讯录传输功能中获取通讯录和保存通讯录内容\n\n\n");
        return map;
    }
}
