/*
 * On each touch event, rebuilds points from the event's pointers, writes the count and the
 * truncated coordinates as its own text, and asks for a redraw. onDraw then marks every point with
 * a horizontal and a vertical line across the view and a 36dp circle. points is the only state the
 * two methods share, and it holds just the latest event.
 */
package com.tool.filetransfer17.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The touch test of layout_detection: marks each finger on the screen with a circle and two lines
 * through it, and reports the number of touches and their positions in its text.
 */
public class TouchDetectionView extends TextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<PointF> points = new ArrayList<>();

    public TouchDetectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A red 1dp outline, used for both the lines and the circles.
        paint.setColor(Color.RED);
        paint.setStrokeWidth(RingView.dp2px(context, 1));
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Cleared on every event, so stale fingers never remain drawn.
        points.clear();
        // On the last finger up or on a cancel, the list stays empty and the text reports a count
        // of 0.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            for (int i = 0; i < event.getPointerCount(); i++) {
                // the finger being lifted is still in the event
                if (action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex()) continue;
                // Coordinates are relative to this view, not to the screen.
                points.add(new PointF(event.getX(i), event.getY(i)));
            }
        }
        StringBuilder report = new StringBuilder("触点数: ").append(points.size());
        for (PointF point : points) {
            // The cast truncates; for example, 120.7 prints as 120.
            report.append("\n(").append((int) point.x).append(", ").append((int) point.y).append(')');
        }
        setText(report);
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super draws the report text first, so the marks are painted over it.
        super.onDraw(canvas);
        float radius = RingView.dp2px(getContext(), 36);
        for (PointF point : points) {
            canvas.drawLine(0, point.y, getWidth(), point.y, paint);
            canvas.drawLine(point.x, 0, point.x, getHeight(), paint);
            canvas.drawCircle(point.x, point.y, radius, paint);
        }
    }
}
