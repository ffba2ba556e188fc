/*
 * Detects a swipe from a down-to-release touch sequence. It notifies the listener once movement
 * along the configured direction reaches a dp threshold. Each execute call rereads direction and
 * distance from params before handling the MotionEvent.
 */
package app.action.core.gesture;

import app.action.util.DensityUtils;
import ui.animation.util.ValueParser;
import app.action.view.ActionView;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.Map;

public class SwipeAction extends ActionBase {

    /**
     * Down position in pixels, recorded on ACTION_DOWN and compared on UP or CANCEL.
     */
    private float downX, downY;
    private int threshold = 0;
    private String direction = "up";

    public SwipeAction(Context context) {
        super(context);
    }

    private boolean onTouch(ActionView host, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float upX = event.getX();
                float upY = event.getY();
                int distance = 0;
                // A zero threshold fires on any release and skips the distance check. CANCEL
                // counts as a release too.
                if (threshold == 0 && listener != null) {
                    listener.onAction(host, key, config.getSpecs());
                    return true;
                }
                // Pixel deltas pass through DensityUtils.toDp before they are compared with the
                // threshold.
                int dx = DensityUtils.toDp(context, upX - downX);
                int dy = DensityUtils.toDp(context, upY - downY);
                // Directional cases use the signed delta, so movement the opposite way is negative
                // and never passes a positive threshold. For example, direction "up" with dy = -40
                // gives a distance of 40.
                switch (direction) {
                    case "down":
                        distance = dy;
                        break;
                    case "up":
                        distance = -dy;
                        break;
                    case "right":
                        distance = dx;
                        break;
                    case "left":
                        distance = -dx;
                        break;
                    case "all":
                    default:
                        // "all" and unknown directions use the straight-line length. For example,
                        // dx 30 and dy 40 give 50.
                        distance = (int) Math.abs(Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2)));
                        break;
                }
                if (distance < threshold) {
                    return false;
                }
                if (listener != null) {
                    downX = 0;
                    downY = 0;
                    listener.onAction(host, key, config.getSpecs());
                    return true;
                }
                break;
        }
        return true;
    }

    @Override
    public boolean execute(Object... args) {
        if (args != null && args.length > 0) {
            if (params != null) {
                // A missing or empty direction falls back to "all". Distance is parsed with 0
                // passed as the default.
                direction = TextUtils.isEmpty(params.get("direction")) ? "all" : params.get("direction");
                threshold = ValueParser.parseInt(params.get("distance"), 0);
            }
            MotionEvent event = (MotionEvent) args[0];
            return onTouch(host, event);
        }
        return false;
    }
}
