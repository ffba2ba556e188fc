/*
 * Treats a touch as a tap when the finger stays within 15 pixels of the down point on both axes,
 * in raw screen coordinates, and notifies the listener on ACTION_UP. The moved flag, set during
 * ACTION_MOVE, suppresses the tap for that gesture and is cleared on UP or CANCEL.
 */
package app.action.core.gesture;

import app.action.view.ActionView;

import android.content.Context;
import android.view.MotionEvent;

/**
 * 点击处理器
 * 点击动作时，按下无移动，并在松开时触发动作
 */
public class TapAction extends ActionBase {

    private float startX, startY;
    /**
     * Set once any MOVE goes past the limit, and stays set until UP or CANCEL.
     */
    private boolean moved;

    public TapAction(Context context) {
        super(context);
    }

    public boolean onTouch(ActionView host, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX();
                startY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                // Each axis is checked separately. For example, a move of 10 in x and 16 in y
                // counts as moved.
                if (Math.abs(currentX - startX) >= 15 || Math.abs(currentY - startY) >= 15) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    moved = false;
                    startX = 0;
                    startY = 0;
                    return false;
                }
                float endX = event.getRawX();
                float endY = event.getRawY();
                // Rechecks the release point, which catches a drag whose MOVE events never went
                // past the limit.
                if (Math.abs(endX - startX) >= 15 || Math.abs(endY - startY) >= 15) {
                    moved = false;
                } else {
                    if (listener != null) {
                        listener.onAction(host, key, config.getSpecs());
                        startX = 0;
                        startY = 0;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL://取消事件
                moved = false;
                break;
        }
        return true;
    }

    @Override
    public boolean execute(Object... args) {
        if (args != null && args.length > 0) {
            MotionEvent event = (MotionEvent) args[0];
            return onTouch(host, event);
        }
        return false;
    }
}
