/*
 * Forwards a touch event to the listener only when more than the interval (16 ms by default) has
 * passed since the last forwarded one, and drops the events in between.
 */
package com.tool.filetransfer17.widget.colorpicker;

import android.view.MotionEvent;

class ThrottledTouchHandler {

    private int interval = 16;

    private long lastTime = 0L;

    private TouchUpdateListener listener;

    void handleEvent(MotionEvent event) {
        if (listener == null) return;
        long currentTime = System.currentTimeMillis();
        // The comparison is strict: with interval 16, an event 16 ms after the last one is
        // dropped, and one at 17 ms passes.
        if (currentTime - lastTime > interval) {
            lastTime = currentTime;
            listener.update(event);
        } else return;
    }

    ThrottledTouchHandler(TouchUpdateListener listener) {
        this(16, listener);
    }

    private ThrottledTouchHandler(int interval, TouchUpdateListener listener) {
        this.interval = interval;
        this.listener = listener;
    }
}
