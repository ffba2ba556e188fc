package com.kathline.library.common;

import android.view.View;

import com.kathline.library.u3007O.u3007ou30070Ou30070O;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the file picker library's (com.kathline.library) file helper, under the obfuscated
 * names that the app calls: 〇O8() is the one instance, O8〇oO8〇88(path) the file's type and
 * Oo0(path, view) opens the file.
 */
public class u3007o0u3007o0 {

    private static final u3007o0u3007o0 INSTANCE = new u3007o0u3007o0();
    private static final List<String> VIDEO_SUFFIXES = Arrays.asList("mp4", "mkv", "3gp", "avi", "mov", "flv", "wmv", "webm");

    public static u3007o0u3007o0 〇O8() {
        return INSTANCE;
    }

    /**
     * The type of the file at path: a u3007ou30070Ou30070O for a video, null for a file of no type
     * of its own.
     */
    public Object O8〇oO8〇88(String path) {
        String suffix = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return VIDEO_SUFFIXES.contains(suffix) ? new u3007ou30070Ou30070O() : null;
    }

    public void Oo0(String path, View view) {
        com.kathline.library.util.Oo0.o0o8〇(path, view);
    }
}
