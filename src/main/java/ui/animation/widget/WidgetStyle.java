/*
 * Reads a view's current translation, scale, rotation, alpha and background so they can serve as
 * an animation's starting frame. Each getter reads live from the view, and nothing is cached.
 */
package ui.animation.widget;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 控件当前的样式值（像素），作为关键帧动画的起始帧
 */
public class WidgetStyle {

    private final View view;

    public WidgetStyle(View view) {
        this.view = view;
    }

    public float getTranslateX() {
        return view.getTranslationX();
    }

    public float getTranslateY() {
        return view.getTranslationY();
    }

    public float getScaleX() {
        return view.getScaleX();
    }

    public float getScaleY() {
        return view.getScaleY();
    }

    public float getRotateX() {
        return view.getRotationX();
    }

    public float getRotateY() {
        return view.getRotationY();
    }

    public float getRotateZ() {
        // getRotation is the in-plane rotation, the counterpart of rotateX and rotateY.
        return view.getRotation();
    }

    public float getAlpha() {
        return view.getAlpha();
    }

    /**
     * 只有 GradientDrawable 背景有圆角
     */
    public float getBorderRadius() {
        Drawable background = view.getBackground();
        return background instanceof GradientDrawable ? ((GradientDrawable) background).getCornerRadius() : 0f;
    }

    public int getBackgroundColor() {
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            return ((ColorDrawable) background).getColor();
        }
        // A GradientDrawable's color is null when it has no solid color set, so that check comes
        // before reading the default color.
        if (background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null) {
            return ((GradientDrawable) background).getColor().getDefaultColor();
        }
        // 0 is fully transparent, and it is also what a view without a background returns.
        return 0;
    }
}
