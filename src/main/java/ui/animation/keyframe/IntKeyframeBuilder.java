/*
 * Builds integer keyframes for one property and treats background color specially. Its values are
 * parsed as colors, its start frame comes from the target's current background color, and it is
 * blended with ArgbEvaluator. Any other int property uses plain integer parsing and IntEvaluator.
 */
package ui.animation.keyframe;

import ui.animation.util.ValueParser;
import ui.animation.util.ColorParser;
import ui.animation.widget.WidgetStyle;

import android.animation.ArgbEvaluator;
import android.animation.IntEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.TreeMap;

/**
 * @Content Int 类型属性的 KeyFrame 构建者
 */
public class IntKeyframeBuilder extends PropertyKeyframeBuilder {

    public IntKeyframeBuilder(Context context, WidgetStyle target, String propertyName, TreeMap<Float, String> keyFrameValues) {
        super(context, target, propertyName, keyFrameValues);
    }

    @Override
    public void addStartKeyframe() {
        // Other int properties get no start frame here, so they begin at their first listed
        // keyframe.
        if (property == AnimationProperty.BACKGROUND_COLOR) {
            Keyframe keyframe = Keyframe.ofInt(0.0F, target.getBackgroundColor());
            keyframes.add(keyframe);
        }
    }

    @Override
    public void addKeyframe(float time, String value) {
        Keyframe keyFrame;
        if (property == AnimationProperty.BACKGROUND_COLOR) {
            keyFrame = Keyframe.ofInt(time, ColorParser.parseColor(value));
        }else {
            keyFrame = Keyframe.ofInt(time, ValueParser.parseInt(value, 0));
        }
        keyframes.add(keyFrame);
    }

    @Override
    public TypeEvaluator createEvaluator() {
        // Colors are blended per channel, because plain integer interpolation of packed ARGB
        // values would pass through unrelated colors.
        if(property == AnimationProperty.BACKGROUND_COLOR){
            return new ArgbEvaluator();
        }
        return new IntEvaluator();
    }
}
