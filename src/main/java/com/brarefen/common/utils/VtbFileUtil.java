/*
 * Makes app-scoped storage folders and copies a video into the shared Movies collection; the copy
 * streams the source in 8 KB chunks, and any failure is only printed.
 */
package com.brarefen.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * File helpers of the base module.
 */
public class VtbFileUtil {

    /**
     * The folder dirName in the app's own external storage (its cache with isCache), made if
     * missing.
     */
    public static String getBaseFilePath(Context context, String dirName, boolean isCache) {
        // If the storage call returns null, File treats dirName as a path on its own.
        File dir = new File(isCache ? context.getExternalCacheDir() : context.getExternalFilesDir(null), dirName);
        // The result of mkdirs is not checked, so an existing folder and a failed create both
        // return the path.
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Puts a copy of the video at path into the gallery's Movies: through MediaStore from Android
     * 10, as a scanned file in the public Movies folder before.
     */
    public static void saveVideoToAlbum(Context context, String path) {
        File video = new File(path);
        try (InputStream in = new FileInputStream(video)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, video.getName());
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
                values.put(MediaStore.Video.Media.MIME_TYPE, mimeType != null ? mimeType : "video/mp4");
                // RELATIVE_PATH places the new entry under Movies in shared storage.
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    copy(in, out);
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                dir.mkdirs();
                File copy = new File(dir, video.getName());
                try (OutputStream out = new FileOutputStream(copy)) {
                    copy(in, out);
                }
                // The scan adds the copied file to MediaStore so that the gallery lists it.
                MediaScannerConnection.scanFile(context, new String[]{copy.getPath()}, null, null);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // read returns -1 at end of stream; the loop also stops on 0.
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
    }
}
