/*
 * Extracts the artwork embedded in an audio file and decodes it into a Bitmap with
 * MediaMetadataRetriever.
 */
package com.tool.filetransfer17.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

/**
 * 媒体文件工具
 */
public class MediaUtils {

    /**
     * 音频文件内嵌的封面，没有封面或读不出时为 null
     */
    public static Bitmap getAudioCover(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource throws for a missing or unreadable path, and the catch below turns
            // that into null.
            retriever.setDataSource(path);
            byte[] picture = retriever.getEmbeddedPicture();
            return picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // release frees the retriever on every path, including errors; any failure of
                // release itself is ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
