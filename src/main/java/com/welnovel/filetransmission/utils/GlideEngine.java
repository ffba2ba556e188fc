/*
 * Adapts Glide to the image-loading interface this class implements, so the picker library can
 * display and decode media by URI. One shared instance is handed out by getInstance, created
 * lazily under a class lock. Each load method starts a Glide request tied to the given context and
 * hands the result straight to the target view. getCacheBitmap instead waits for a decoded bitmap
 * of the requested size and returns it.
 */
package com.welnovel.filetransmission.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.u3007o0u3007o0.O8u3007oO8u300788_2;

public class GlideEngine implements O8u3007oO8u300788_2 {

    /**
     * Created on the first getInstance call and reused for every later one.
     */
    private static GlideEngine instance = null;

    private GlideEngine() {
    }

    //单例模式
    public static GlideEngine getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the outer check from each creating one.
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri photoUri, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(photoUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(gifUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        // asBitmap decodes a single still frame, so a GIF shows without animation.
        Glide.with(context)
                .asBitmap()
                .load(gifUri)
                .into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri imageUri, int width, int height) throws Exception {
        // get() blocks the calling thread until the decode at width by height finishes, and a
        // failed load surfaces as the thrown exception.
        return Glide.with(context)
                .asBitmap()
                .load(imageUri)
                .submit(width, height)
                .get();
    }
}
