/*
 * Turns percent-keyed string values for one float property into Android float keyframes. The start
 * frame is read from the target style's current value. Each given value is parsed and, for
 * translate-prefixed names and border radius, converted from dp to pixels. A FloatEvaluator
 * interpolates between the frames.
 */
package ui.animation.keyframe;

import ui.animation.util.ValueParser;
import ui.animation.util.DensityUtils;
import ui.animation.widget.WidgetStyle;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.TreeMap;

/**
 * @Content Float 类型 PropertyKeyFrame 构建者
 */
public class FloatKeyframeBuilder extends PropertyKeyframeBuilder {

    public FloatKeyframeBuilder(Context context, WidgetStyle target, String propertyName, TreeMap<Float, String> keyframeValues) {
        super(context, target, propertyName, keyframeValues);
    }

    @Override
    public void addStartKeyframe() {
        // Properties not listed below start from 0.
        float defValue = 0f;
        switch (property) {
            case TRANSLATE_X:
                defValue = target.getTranslateX();
                break;
            case TRANSLATE_Y:
                defValue = target.getTranslateY();
                break;
            case SCALE_X:
                defValue = target.getScaleX();
                break;
            case SCALE_Y:
                defValue = target.getScaleY();
                break;
            case ROTATE_X:
                defValue = target.getRotateX();
                break;
            case ROTATE_Y:
                defValue = target.getRotateY();
                break;
            case ROTATE_Z:
                defValue = target.getRotateZ();
                break;
            case ALPHA:
                defValue = target.getAlpha();
                break;
            case BORDER_RADIUS:
                defValue = target.getBorderRadius();
                break;
        }
        // The start frame sits at fraction 0 so the animation begins from the widget's current
        // style rather than jumping to the first listed value.
        Keyframe keyframe = Keyframe.ofFloat(0.0F, defValue);
        keyframes.add(keyframe);
    }

    @Override
    public void addKeyframe(float time, String value) {
        // Values for translate-prefixed names and border radius are density-scaled, so "8" becomes
        // dp2px(context, 8), while an alpha of "0.5" stays 0.5.
        Keyframe keyFrame = Keyframe.ofFloat(time, !propertyName.startsWith(AnimationProperty.TRANSLATE.getPrefix())&& property != AnimationProperty.BORDER_RADIUS ? ValueParser.parseFloat(value, 0f) : DensityUtils.dp2px(context, ValueParser.parseFloat(value, 0f)));
        keyframes.add(keyFrame);
    }

    @Override
    public TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }
}
