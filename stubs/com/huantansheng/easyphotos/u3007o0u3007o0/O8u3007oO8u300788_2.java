package com.huantansheng.easyphotos.u3007o0u3007o0;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for EasyPhotos' image loader interface (engine.ImageEngine), under the obfuscated name
 * that the app implements: the album shows its entries through it.
 */
public interface O8u3007oO8u300788_2 {

    void loadPhoto(Context context, Uri uri, ImageView imageView);

    void loadGif(Context context, Uri gifUri, ImageView imageView);

    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);

    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;
}
