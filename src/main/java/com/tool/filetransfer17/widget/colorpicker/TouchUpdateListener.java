package com.tool.filetransfer17.widget.colorpicker;

import android.view.MotionEvent;

/**
 * Receives the touch events that ThrottledTouchHandler lets through.
 */
interface TouchUpdateListener {

    /**
     * ColorWheelView reads the event's x and y relative to its own centre.
     */
    void update(MotionEvent event);
}
