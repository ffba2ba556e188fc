package app.dynamic.utils;

import android.content.Context;

public class DensityUtils {

    /**
     * dp 转像素
     */
    public static float toPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
