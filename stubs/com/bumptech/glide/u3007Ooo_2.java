package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Stand-in for Glide's entry point under the obfuscated names that the app calls, handing each
 * call on to the served Glide: 〇O8O00oo〇 is Glide.with; on the request manager 〇O8 is asBitmap,
 * oo0〇OO〇O8 asGif, 〇oO00O and 〇8〇0 load; on the request 〇〇088〇OO and O0o8〇0〇oO load,
 * 〇O〇〇8O0 transition, 〇8O0〇08OO into, o80 submit.
 */
public class u3007Ooo_2 {

    public static Requests 〇O8O00oo〇(Context context) {
        return new Requests(Glide.with(context));
    }

    public static class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request<Bitmap> 〇O8() {
            return new Request<>(manager.asBitmap());
        }

        public Request<GifDrawable> oo0〇OO〇O8() {
            return new Request<>(manager.asGif());
        }

        public Request<Drawable> 〇oO00O(String path) {
            return new Request<>(manager.load(path));
        }

        public Request<Drawable> 〇8〇0(Uri uri) {
            return new Request<>(manager.load(uri));
        }
    }

    public static class Request<T> {
        private final RequestBuilder<T> builder;

        Request(RequestBuilder<T> builder) {
            this.builder = builder;
        }

        public Request<T> 〇〇088〇OO(String path) {
            return new Request<>(builder.load(path));
        }

        public Request<T> O0o8〇0〇oO(Uri uri) {
            return new Request<>(builder.load(uri));
        }

        public Request<T> 〇O〇〇8O0(TransitionOptions<?, ? super T> options) {
            return new Request<>(builder.transition(options));
        }

        public ViewTarget<ImageView, T> 〇8O0〇08OO(ImageView view) {
            return builder.into(view);
        }

        public FutureTarget<T> o80(int width, int height) {
            return builder.submit(width, height);
        }
    }
}
