/*
 * Converts dp to pixels: at density 2, 8 dp gives 16 px.
 */
package ui.animation.util;

import android.content.Context;

public class DensityUtils {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
