/*
 * Draws a circle on top of what the ImageView base draws: a filled disc in ringColor, or in
 * fillColor when useAltColor is set, plus an optional thin outline in strokeColor when showStroke
 * is on. When attributes are given, the disc colour, outline flag and outline colour come from the
 * RingView styleable. setRingColor changes the disc colour at runtime and triggers a redraw. The
 * disc is centred at half the width on both axes, so it lines up with the view only when the view
 * is square.
 */
package com.tool.filetransfer17.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.tool.filetransfer17.R;

public class RingView extends ImageView {
    private Paint paint;
    private int width;
    private int height;
    private int ringColor;
    private int fillColor;
    //画空心圆的颜色
    private int strokeColor;
    /**
     * Outline thickness, 1dp converted to pixels once when the field is initialised.
     */
    private int strokeWidth = SizeUtils.dp2px(1);
    private int ringWidth;
    private boolean showStroke;
    private boolean useAltColor = false;

    public RingView(Context context) {
        this(context, null);
    }

    /**
     * dp转像素
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3dp at density
        // 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public RingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            int DEFAULT_ALT_COLOR = Color.BLUE;
            // 读取配置文件
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.RingView);

            // Without attrs, ringColor stays 0, which is transparent.
            ringColor = mTypedArray.getColor(R.styleable.RingView_ringColor,
                    DEFAULT_ALT_COLOR);
            showStroke = mTypedArray.getBoolean(R.styleable.RingView_showStroke, false);
            strokeColor = mTypedArray.getColor(R.styleable.RingView_strokeColor, Color.WHITE);
            mTypedArray.recycle();
        }
        fillColor = Color.parseColor("#7AEFDF");
        // Set unconditionally, so the alternate fill colour and ring width are the same whether or
        // not attributes were supplied.
        ringWidth = dp2px(context, 8);


        paint = new Paint();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int maxRadius = getWidth() / 2;
        int halfRingWidth = ringWidth / 2;
        paint.setStrokeWidth(ringWidth);
        paint.setAntiAlias(true);

        // Style and colour are set again on every draw because the outline step below leaves the
        // shared paint in STROKE style with the outline colour.
        if (useAltColor) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ringColor);
        }

        RectF oval = new RectF(ringWidth / 2, ringWidth / 2,
                getWidth() - ringWidth / 2, getHeight() - ringWidth / 2);
        // 画出圆
        canvas.drawCircle(maxRadius, maxRadius, maxRadius, paint);
        if (showStroke) {
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            // The radius is shortened by the stroke width so the centred stroke stays inside the
            // view. With width 100 and a 2px stroke, the outline is drawn at radius 48 and covers
            // 47 to 49.
            canvas.drawCircle(maxRadius, maxRadius, maxRadius - strokeWidth, paint);
        }

    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
    }

    public void setRingColor(int ringColor) {
        // Switches back to ringColor even if the alternate fill was in use.
        useAltColor = false;
        this.ringColor = ringColor;
        invalidate();
    }
}
