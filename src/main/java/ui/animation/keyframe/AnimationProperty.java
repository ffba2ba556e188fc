/*
 * Lists the animatable properties. Each one pairs a template name with the view property it drives
 * and the kind of value it takes: "float" for a single number, "int" for a color, "pair" for two
 * axes together. fromName resolves a template name to its constant.
 */
package ui.animation.keyframe;

/**
 * 可做关键帧动画的属性：模板中的名称、动画属性名与值的类型
 */
public enum AnimationProperty {
    TRANSLATE_X("translateX", "translationX", "float"),
    TRANSLATE_Y("translateY", "translationY", "float"),
    SCALE_X("scaleX", "scaleX", "float"),
    SCALE_Y("scaleY", "scaleY", "float"),
    ROTATE_X("rotateX", "rotationX", "float"),
    ROTATE_Y("rotateY", "rotationY", "float"),
    /**
     * The template's rotateZ drives the view's in-plane rotation, whose name has no axis suffix.
     */
    ROTATE_Z("rotateZ", "rotation", "float"),
    ALPHA("alpha", "alpha", "float"),
    BORDER_RADIUS("borderRadius", "cornerRadius", "float"),
    BACKGROUND_COLOR("backgroundColor", "backgroundColor", "int"),
    TRANSLATE("translate", "translation", "pair"),
    SCALE("scale", "scale", "pair");

    private final String name;
    private final String propertyName;
    private final String valueType;

    AnimationProperty(String name, String propertyName, String valueType) {
        this.name = name;
        this.propertyName = propertyName;
        this.valueType = valueType;
    }

    /**
     * Null for a name that is not listed.
     */
    public static AnimationProperty fromName(String name) {
        for (AnimationProperty property : values()) {
            // The match is exact and case-sensitive. A null name returns null without throwing,
            // because equals is called on the constant's own name.
            if (property.name.equals(name)) {
                return property;
            }
        }
        return null;
    }

    /**
     * The template name, which starts every name of its family: "translate" for translateX and translateY.
     */
    public String getPrefix() {
        return name;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getValueType() {
        return valueType;
    }
}
