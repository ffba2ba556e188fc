/*
 * Holds the effect values ripple, rub-in, shine and stretch for one View and applies style changes
 * directly to it. Effect setters store the value and request a redraw through postInvalidate,
 * which may be called off the UI thread. Corner radius and background color are written into the
 * view's background drawable when it is of a supported type.
 */
package ui.animation.keyframe;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RenderWidget implements AnimationValues {

    private float cornerRadius;
    private View view;

    public RenderWidget(View target) {
        this.view = target;
    }

    private float ripple;
    private float rubIn;
    private float shine;
    private float stretch;

    public void setRipple(float ripple) {
        if (view == null) {
            return;
        }
        this.ripple = ripple;
        view.postInvalidate();
    }

    public void setStretch(float stretch) {
        this.stretch = stretch;
        view.postInvalidate();
    }

    public float getRipple() {
        return ripple;
    }

    public float getRubIn() {
        return rubIn;
    }

    public float getShine() {
        return shine;
    }

    public float getStretch() {
        return stretch;
    }

    public void setRubIn(float rubIn) {
        this.rubIn = rubIn;
        view.postInvalidate();
    }

    public void setCornerRadius(float cornerRadius) {
        if (view == null) {
            return;
        }
        // Recorded even when the background is not a GradientDrawable, so the getter can report a
        // radius that was never drawn.
        this.cornerRadius = cornerRadius;
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setCornerRadius(cornerRadius);
        }
    }
    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setBackgroundColor(int color) {
        if(view == null){
            return;
        }
        Drawable background = view.getBackground();
        // For a ColorDrawable, mutate is called first so other views sharing its state keep their
        // color; the color itself is not stored in this object.
        if(background instanceof  GradientDrawable){
            ((GradientDrawable) background).setColor(color);
        }else if(background instanceof ColorDrawable){
            ((ColorDrawable) background.mutate()).setColor(color);
        }
    }

    public void setShine(float shine) {
        if(view == null){
            return;
        }
        this.shine = shine;
        view.postInvalidate();
    }
}
