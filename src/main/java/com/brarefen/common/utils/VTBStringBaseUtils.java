/*
 * Measures a media file's length with MediaPlayer and formats a millisecond length as clock text.
 */
package com.brarefen.common.utils;

import android.media.MediaPlayer;

import java.util.Locale;

/**
 * 音视频时长工具
 */
public class VTBStringBaseUtils {

    /**
     * 本地音视频文件的时长（毫秒），读不出时为 0
     */
    public static int getLocalVideoDuration(String path) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            // prepare blocks the calling thread until the file is read; finally releases the
            // player on success and failure alike.
            mediaPlayer.prepare();
            return mediaPlayer.getDuration();
        } catch (Exception e) {
            return 0;
        } finally {
            mediaPlayer.release();
        }
    }

    /**
     * 时长文本：不足一小时为 "分:秒"（65000 为 "01:05"），否则为 "时:分:秒"
     */
    public static String formatTime2(long milliseconds) {
        long seconds = milliseconds / 1000;
        if (seconds < 3600) {
            return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
        }
        // For example, 3725000 ms gives 1:02:05; the hours are not zero-padded.
        return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
