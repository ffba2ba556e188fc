/*
 * Contract for putting a requested image into an ImageView, with or without a target size, or for
 * handing the decoded Bitmap to a callback.
 */
package app.image;

import sdk.core.widget.render.event.ImageRequest;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoader {
    interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    void loadIntoSized(ImageRequest request, String uid, ImageView target,
                                      int width, int height);

    void loadInto(ImageRequest request, String uid, ImageView target);

    void load(ImageRequest request, String uid, BitmapCallback callback);
}
