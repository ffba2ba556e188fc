/*
 * Parses a color leniently: a null, malformed or unknown string gives transparent instead of
 * throwing.
 */
package ui.animation.util;

import android.graphics.Color;

public class ColorParser {

    /**
     * "#RRGGBB"、"#AARRGGBB" 或颜色名转 ARGB；无法解析时为透明
     */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color.trim());
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }
}
