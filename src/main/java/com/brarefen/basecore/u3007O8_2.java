package com.brarefen.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * The core manager under its obfuscated name, as the receive screen calls it; hands on to BaseCoreManager.
 */
public class u3007O8_2 {

    private static final u3007O8_2 instance = new u3007O8_2();

    public static u3007O8_2 〇o0〇o0() {
        return instance;
    }

    public void oo0〇OO〇O8(Activity activity, FrameLayout container) {
        BaseCoreManager.getInstance().attachContainer(activity, container);
    }

    public void OO〇8(Activity activity) {
        BaseCoreManager.getInstance().attach(activity);
    }
}
