/*
 * A scroll container holds one single-line TextView and moves it across itself with an endlessly
 * repeating linear ObjectAnimator on translationX or translationY, so the text slides in at one
 * edge and out at the other. The constructor reads the styled attributes into fields and then
 * builds the TextView from them. The animator is built later, on attach and on every size change,
 * because its endpoints come from the view's current width and height and from the text's measured
 * size. Touches are consumed, so only the animator moves the content.
 */
package com.tool.filetransfer17.widget.marquee;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.lhzgytd.adguored.R;

public class HorizontalMarqueeView extends HorizontalScrollView {

    private String text;
    private int textColor;
    private int textSize;
    private int textBackground;
    /**
     * Milliseconds: the attribute and setAnimDuration both take seconds and multiply by 1000, so 3
     * becomes 3000.
     */
    private int duration;

    /**
     * createAnimator checks these flags in the order right, left, down, up, and the first one that
     * is true wins.
     */
    private boolean scrollDown;//是否垂直向下滚动
    private boolean scrollUp;//是否垂直向上滚动
    private boolean scrollLeft;//是否向左滚动
    private boolean scrollRight;//是否向右滚动

    private TextView textView;

    private ObjectAnimator objectAnimator;

    private int backgroundColor;//控件背景色

    public HorizontalMarqueeView(Context context) {
        this(context, null);
    }

    public HorizontalMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only attributes present in the set are visited by the getIndexCount loop, so an unset
        // attribute keeps the field's Java default (0, false or null), not the fallback passed to
        // the getter.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.tool.filetransfer17.R.styleable.HorizontaMarqueeView, defStyleAttr, R.style.def_horizonta_marquee_view_layout);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == com.tool.filetransfer17.R.styleable.HorizontaMarqueeView_hmv_textColor) {
                textColor = a.getColor(attr, Color.TRANSPARENT);
            } else if (attr == com.tool.filetransfer17.R.styleable.HorizontaMarqueeView_hmv_textSize) {
                // Read as a plain integer and applied in initView as sp.
                textSize = a.getInteger(attr, 0);
            } else if (attr == com.tool.filetransfer17.R.styleable.HorizontaMarqueeView_hmv_textBackground) {
                textBackground = a.getColor(attr, Color.WHITE);
            } else if (attr == com.tool.filetransfer17.R.styleable.HorizontaMarqueeView_hmv_duration) {
                duration = a.getInteger(attr, 0) * 1000;
            } else if (attr == com.tool.filetransfer17.R.styleable.HorizontaMarqueeView_hmv_scrollDown) {
                scrollDown = a.getBoolean(attr, false);
            } else if (attr == com.tool.filetransfer17.R.styleable.HorizontaMarqueeView_hmv_scrollUp) {
                scrollUp = a.getBoolean(attr, false);
            } else if (attr == com.tool.filetransfer17.R.styleable.HorizontaMarqueeView_hmv_scrollLeft) {
                scrollLeft = a.getBoolean(attr, false);
            } else if (attr == com.tool.filetransfer17.R.styleable.HorizontaMarqueeView_hmv_scrollRight) {
                scrollRight = a.getBoolean(attr, true);
            } else if (attr == com.tool.filetransfer17.R.styleable.HorizontaMarqueeView_hmv_text) {
                text = a.getString(attr);
            } else if (attr == com.tool.filetransfer17.R.styleable.HorizontaMarqueeView_hmv_backgroundColor) {
                backgroundColor = a.getColor(attr, Color.WHITE);
            }
        }
        a.recycle();

        initView();
    }

    private void initView() {

        setHorizontalScrollBarEnabled(false);
        textView = new TextView(getContext());
        // Inside a HorizontalScrollView these are FrameLayout params, which is why the gravity set
        // below can center the text vertically.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(textColor);
        textView.setText(text);
        textView.setMaxLines(1);
        textView.setBackgroundColor(textBackground);
        lp.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(lp);
        addView(textView);

        setBackgroundColor(backgroundColor);

        // Returning true consumes every touch, so the user can't drag or fling the content.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change builds a new animator, because the endpoints are pixel values taken
        // from the size at creation.
        startAnimation();
    }


    /**
     * Only stored; a running animator keeps its old duration until startAnimation builds a new
     * one.
     */
    public void setAnimDuration(int second) {
        this.duration = second * 1000;
    }

    /**
     * The running animator keeps endpoints taken from the old text's measured width until the next
     * startAnimation.
     */
    public void setMarqueeTv(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }


    public void startAnimation() {
        // Before layout the size is 0 and the endpoints would collapse; onSizeChanged calls this
        // again once the view has a size.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        // The animator of an earlier size stops, so only one drives the text.
        if (objectAnimator != null) objectAnimator.cancel();
        objectAnimator = createAnimator();
        objectAnimator.setDuration(duration);
        objectAnimator.setInterpolator(new LinearInterpolator());
        // With INFINITE and the default RESTART mode, the text jumps back to the start value after
        // each pass.
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts after reattachment, since detaching cancels the animator; before the first
        // layout the size check makes this a no-op.
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the animator from updating the text while the view is off the
        // window.
        if (objectAnimator != null) objectAnimator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Start and end values lie fully outside the visible area, so the text enters whole from one
     * edge and leaves whole past the other.
     */
    private ObjectAnimator createAnimator() {
        ObjectAnimator objectAnimator = null;
        if (scrollRight) {
            // Example: a width of 300 and a measured text width of 500 give translationX from -500
            // to 300.
            objectAnimator = ObjectAnimator.ofFloat(textView, "translationX", -textView.getMeasuredWidth(), getWidth());
        } else if (scrollLeft) {
            objectAnimator = ObjectAnimator.ofFloat(textView, "translationX", getWidth(), -textView.getMeasuredWidth());
        } else if (scrollDown) {
            // Example: a height of 40 and a text height of 20 give translationY from -40 to 60.
            objectAnimator = ObjectAnimator.ofFloat(textView, "translationY", -getHeight(), getHeight() + textView.getMeasuredHeight());
        } else if (scrollUp) {
            objectAnimator = ObjectAnimator.ofFloat(textView, "translationY", getHeight() + textView.getMeasuredHeight(), -getHeight());
        }

        return objectAnimator;
    }
}
