/*
 * Read access to four float effect values held by a render target.
 */
package ui.animation.keyframe;

public interface AnimationValues {
    float getRipple();
    float getRubIn();
    float getShine();
    float getStretch();
}
