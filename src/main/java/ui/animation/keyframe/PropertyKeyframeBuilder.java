/*
 * Base builder that turns a map of percent times to raw string values into keyframes and
 * PropertyValuesHolders for one widget property. createHolders drives the flow by calling
 * populateKeyframes. That adds a start frame at 0 when the map lacks key 0, then one frame per
 * entry at key/100, then the last value repeated at 1 when the last key is not 100. Subclasses
 * decide how values are parsed and which evaluator blends them. Times must arrive in ascending
 * order, which a TreeMap guarantees.
 */
package ui.animation.keyframe;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ui.animation.widget.WidgetStyle;

/**
 * @Content PropertyKeyFrame 构建者
 */
public abstract class PropertyKeyframeBuilder {
    /**
     * 上下文
     */
    protected Context context;
    /**
     * 该帧关联的目标控件属性变量名字
     */
    protected String propertyName;
    /**
     * 目标属性在不同 time 下面的值
     * TreeMap<Float, String> 存在里面的是原始的，并且按照time的值升序排序
     */
    protected Map<Float, String> keyframeValues;
    /**
     * 从构造中构建的Holder
     */
    protected List<PropertyValuesHolder> holders;
    /**
     * keyFrame集合
     */
    protected List<Keyframe> keyframes;

    /**
     * 属性
     */
    protected AnimationProperty property;

    /**
     * 提供起始帧默认值的目标控件
     */
    protected WidgetStyle target;

    /**
     * The property is resolved from its name once here, and subclasses switch on it in every later
     * step.
     */
    public PropertyKeyframeBuilder(Context context, WidgetStyle target, String propertyName, Map<Float, String> keyframeValues) {
        this.context = context;
        this.propertyName = propertyName;
        this.keyframeValues = keyframeValues;
        this.holders = new ArrayList<>();
        this.keyframes = new ArrayList<>();
        this.property = AnimationProperty.fromName(propertyName);
        this.target = target;
    }

    /**
     * 扩展不同的keyFrame
     */
    public void populateKeyframes() {
        // A null or empty map produces no keyframes at all, not even a start frame.
        if (null != keyframeValues && keyframeValues.size() > 0) {
            if (!hasStartKeyframe())
                addStartKeyframe();
            Iterator<Map.Entry<Float, String>> iterator = keyframeValues.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Float, String> entry = iterator.next();
                if (null != entry) {
                    // Keys are percentages, so key 25 becomes fraction 0.25.
                    addKeyframe(entry.getKey() / 100.0F, entry.getValue());
                }
            }
            addEndKeyframe();
        }
    }

    /**
     * @return 当前Holder的值的类型
     */
    public String getType() {
        return property.getValueType();
    }

    /**
     * Each call appends to the same keyframe and holder lists, so calling it twice duplicates
     * frames and returns two holders.
     */
    public List<PropertyValuesHolder> createHolders() {
        String prop = property.getPropertyName();
        populateKeyframes();
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(prop, keyframes.toArray(new Keyframe[0]));
        TypeEvaluator evaluator = createEvaluator();
        if (null != evaluator) {
            holder.setEvaluator(evaluator);
        }
        holders.add(holder);
        return holders;
    }

    /**
     * 检查属性关键帧序列中是否已经存在了起始帧
     *
     * @return true - 存在， false - 不存在
     */
    public boolean hasStartKeyframe() {
        if (null != keyframeValues && keyframeValues.size() > 0) {
            // Matches only a key stored as 0.0F, so a map whose first key is 0.5 still gets a
            // default frame at 0 added before it.
            return keyframeValues.containsKey(0.0F);
        }
        return false;
    }

    /**
     * 添加结束帧 获取已经排好序的 keyframeValues 的最后一个key，然后用这个key去取值作为结束帧
     */
    public void addEndKeyframe() {
        if (null != keyframeValues && keyframeValues.size() > 0) {
            // With any other Map type the last key cannot be found, so no end frame is added.
            if (keyframeValues instanceof TreeMap) {
                float key = ((TreeMap<Float, String>) keyframeValues).lastKey();
                // When the last key is below 100 its value is repeated at fraction 1, so for keys 0
                // and 60 the property holds the 60 value for the last 40% of the run.
                if (key != 100) {
                    addKeyframe(1.0F, keyframeValues.get(key));
                }

            }
        }
    }

    /**
     * 添加起始帧
     */
    public abstract void addStartKeyframe();

    /**
     * 添加不同 time 下面的属性变量值
     *
     * @param time  time值
     * @param value 变量值原始字符串
     */
    public abstract void addKeyframe(float time, String value);

    /**
     * 针对不同属性返回不同的 TypeEvaluator
     *
     * @return TypeEvaluator
     */
    public abstract TypeEvaluator createEvaluator();

}
