package com.bumptech.glide.load.Ou3007o8ooOou3007.Oo0;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * Stand-in for Glide's drawable transition options under the obfuscated names that the app calls:
 * 〇o〇0O〇0O() is withCrossFade(), made with the served Glide's cross-fade factory.
 */
public class u3007O8_2 extends TransitionOptions<u3007O8_2, Drawable> {

    public static u3007O8_2 〇o〇0O〇0O() {
        return new u3007O8_2().transition(new DrawableCrossFadeFactory.Builder().build());
    }
}
