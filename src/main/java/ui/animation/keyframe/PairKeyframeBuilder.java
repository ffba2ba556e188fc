/*
 * Builds keyframes for two-component properties such as translate and scale, where each value is a
 * JSON array like [10, 20]. X components go into the inherited keyframe list and Y components into
 * a separate list. Both lists are filled in lockstep, so they share the same times. createHolders
 * turns them into two holders, named with X and Y suffixes, that share one float evaluator.
 */
package ui.animation.keyframe;

import ui.animation.util.DensityUtils;
import ui.animation.widget.WidgetStyle;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * @Content Pair 类型属性的 KeyFrame 构建者
 */
public class PairKeyframeBuilder extends PropertyKeyframeBuilder {

    /**
     * Y-axis frames, kept index-aligned with the inherited X list.
     */
    private List<Keyframe> yKeyframes = new ArrayList<>();

    public PairKeyframeBuilder(Context context, WidgetStyle target, String propertyName, Map<Float, String> keyFrameValues) {
        super(context, target, propertyName, keyFrameValues);
    }

    @Override
    public void addStartKeyframe() {
        // Only translate and scale have start values; for other properties no start frame is added
        // to either list.
        Keyframe kfx = null, kfy = null;
        switch (property) {
            case TRANSLATE://translate(x, y)
                kfx = Keyframe.ofFloat(0.0F, target.getTranslateX());
                kfy = Keyframe.ofFloat(0.0F, target.getTranslateY());
                break;
            case SCALE: //scale(x, y)
                kfx = Keyframe.ofFloat(0.0F, target.getScaleX());
                kfy = Keyframe.ofFloat(0.0F, target.getScaleY());
                break;
        }
        if (kfx != null)
            keyframes.add(kfx);
        if (kfy != null)
            yKeyframes.add(kfy);
    }

    @Override
    public List<PropertyValuesHolder> createHolders() {
        String prop = property.getPropertyName();
        populateKeyframes();
        PropertyValuesHolder xPVH = PropertyValuesHolder.ofKeyframe(prop + "X", keyframes.toArray(new Keyframe[0]));
        holders.add(xPVH);
        PropertyValuesHolder yPVH = PropertyValuesHolder.ofKeyframe(prop + "Y", yKeyframes.toArray(new Keyframe[0]));
        holders.add(yPVH);
        TypeEvaluator evaluator = createEvaluator();
        if (null != evaluator) {
            xPVH.setEvaluator(evaluator);
            yPVH.setEvaluator(evaluator);
        }
        return holders;
    }

    @Override
    public void addKeyframe(float time, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        } else {
            try {
                JSONArray jsonArray = new JSONArray(value);
                // Arrays with other than two entries are skipped entirely, so the X and Y lists
                // never get out of step.
                if (jsonArray.length() != 2) {
                    return;
                }
                // optDouble yields NaN for a non-numeric entry, and that NaN is passed through as
                // the frame value.
                float x = (float) jsonArray.optDouble(0);
                float y = (float) jsonArray.optDouble(1);
                // Only translate is in dp and gets scaled to pixels; scale factors are unitless.
                if (property == AnimationProperty.TRANSLATE){
                    x = DensityUtils.dp2px(context, x);
                    y = DensityUtils.dp2px(context, y);
                }
                Keyframe keyFrameX = Keyframe.ofFloat(time, x);
                keyframes.add(keyFrameX);
                Keyframe keyFrameY = Keyframe.ofFloat(time, y);
                yKeyframes.add(keyFrameY);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }
}
