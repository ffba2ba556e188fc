package com.huantansheng.easyphotos;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.u3007o0u3007o0.O8u3007oO8u300788_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the album picker EasyPhotos (com.huantansheng.easyphotos.EasyPhotos), under the
 * obfuscated names that the app calls: O8〇oO8〇88(context, showCamera, useWidth, engine) makes the
 * album, 〇oO() keeps it to videos, OO〇8(callback) opens it. The album lists the pictures (or
 * videos) on the device's storage, newest first, each drawn through the engine; a tap hands the
 * chosen one to the callback, closing it cancels.
 */
public class u3007Ooo_2 {

    private static final String[] PHOTO_SUFFIXES = {"jpg", "jpeg", "png", "gif", "webp", "bmp"};
    private static final String[] VIDEO_SUFFIXES = {"mp4", "mkv", "3gp", "avi", "mov", "webm"};

    /**
     * isShowCamera and useWidth are ignored in this stub, so the album never offers a camera
     * entry, unlike EasyPhotos, which adds one when isShowCamera is true.
     */
    public static AlbumBuilder O8〇oO8〇88(Context context, boolean isShowCamera, boolean useWidth, O8u3007oO8u300788_2 imageEngine) {
        return new AlbumBuilder(context, imageEngine);
    }

    public static class AlbumBuilder {
        private final Context context;
        private final O8u3007oO8u300788_2 engine;
        private boolean onlyVideo;

        AlbumBuilder(Context context, O8u3007oO8u300788_2 engine) {
            this.context = context;
            this.engine = engine;
        }

        public AlbumBuilder 〇oO() {
            onlyVideo = true;
            return this;
        }

        public void OO〇8(com.huantansheng.easyphotos.u3007O8.u3007Ooo_2 callback) {
            String[] suffixes = onlyVideo ? VIDEO_SUFFIXES : PHOTO_SUFFIXES;
            // This stub walks the storage for file suffixes on the calling thread and lists the
            // results in a dialog, unlike EasyPhotos, which reads its album from the system media
            // store in the background and shows it in a screen of its own.
            List<File> files = FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                    file -> file.isFile() && hasSuffix(file, suffixes), true,
                    (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            new AlertDialog.Builder(context)
                    .setTitle(onlyVideo ? "视频" : "图片")
                    .setAdapter(new Entries(files), (dialog, which) -> {
                        ArrayList<Photo> photos = new ArrayList<>();
                        photos.add(new Photo(files.get(which).getPath()));
                        callback.onResult(photos, false);
                    })
                    .setOnCancelListener(dialog -> callback.onCancel())
                    .show();
        }

        private static boolean hasSuffix(File file, String[] suffixes) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String suffix : suffixes) {
                if (name.endsWith("." + suffix)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * A row per entry: its picture through the engine, and its name.
         */
        private class Entries extends BaseAdapter {
            private final List<File> files;

            Entries(List<File> files) {
                this.files = files;
            }

            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(context);
                ImageView image = new ImageView(context);
                int size = (int) (64 * context.getResources().getDisplayMetrics().density);
                row.addView(image, size, size);
                TextView name = new TextView(context);
                name.setText(files.get(position).getName());
                row.addView(name);
                engine.loadPhoto(context, Uri.fromFile(files.get(position)), image);
                return row;
            }
        }
    }
}
