package com.welnovel.filetransmission.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Ou3007o8ooOou3007.Oo0.u3007O8_2;
import com.bumptech.glide.u3007Ooo_2;
import com.huantansheng.easyphotos.u3007o0u3007o0.O8u3007oO8u300788_2;

public class GlideEngine implements O8u3007oO8u300788_2 {

    /**
     * The field is not volatile, so another thread may see the reference before the constructor's
     * writes are visible.
     */
    private static GlideEngine instance = null;

    private GlideEngine() {
    }

    //单例模式
    public static GlideEngine getInstance() {
        // The first check skips locking once the instance exists; the second one inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Photo and gif loads pass the same extra option, while loadGifAsBitmap and getCacheBitmap
     * leave it out.
     */
    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri photoUri, @NonNull ImageView imageView) {
        u3007Ooo_2.〇O8O00oo〇(context)
                .〇8〇0(photoUri)
                .〇O〇〇8O0(u3007O8_2.〇o〇0O〇0O())
                .〇8O0〇08OO(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        u3007Ooo_2.〇O8O00oo〇(context)
                .oo0〇OO〇O8()
                .O0o8〇0〇oO(gifUri)
                .〇O〇〇8O0(u3007O8_2.〇o〇0O〇0O())
                .〇8O0〇08OO(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        u3007Ooo_2.〇O8O00oo〇(context)
                .〇O8()
                .O0o8〇0〇oO(gifUri)
                .〇8O0〇08OO(imageView);
    }

    /**
     * get() blocks until the image is decoded, so this must not run on the main thread; load
     * failures are thrown to the caller.
     */
    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri imageUri, int width, int height) throws Exception {
        return u3007Ooo_2.〇O8O00oo〇(context)
                .〇O8()
                .O0o8〇0〇oO(imageUri)
                .o80(width, height)
                .get();
    }
}
