/*
 * Contract for a drawable image surface: bounds and padding, measuring, drawing onto a Canvas,
 * visibility, pausing and resuming, and freeing its resources.
 */
package app.image;

import sdk.core.widget.render.event.RenderOptions;

import android.graphics.Canvas;

public interface ImageRenderer {
    void setPadding(int left, int top, int right, int bottom);
    void setBounds(int left, int top, int right, int bottom);

    void draw(Canvas canvas);

    @Deprecated
    void drawWithOptions(Canvas canvas, RenderOptions opts);

    void setVisible(boolean visible);

    int[] measure(int width, int height);

    void pause();
    void resume();

    void recycle();
    void release();
}
