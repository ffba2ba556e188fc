/*
 * Converts pixel lengths to whole dp.
 */
package app.action.util;

import android.content.Context;

public class DensityUtils {

    /**
     * 像素转 dp
     */
    public static int toDp(Context context, float px) {
        // Truncates, e.g. 100 px at density 3.0 gives 33.33, returned as 33.
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }
}
