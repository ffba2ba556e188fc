package com.kathline.library.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.File;
import java.util.Locale;

/**
 * Stand-in for the file picker library's (com.kathline.library) file utilities, under the
 * obfuscated names that the app calls: o0o8〇(path, view) opens a file with an app of the system,
 * OO〇8(bytes) writes a size as text (handed on to utilcode's ConvertUtils).
 */
public class Oo0 {

    /**
     * The file goes out as a content uri of the provider "<package>.zfileprovider" that the
     * manifest declares; with no app for its type a toast says so.
     */
    public static void o0o8〇(String path, View view) {
        Context context = view.getContext();
        String suffix = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".zfileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    public static String OO〇8(long size) {
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }
}
