package sdk.core.widget.render.event;

/**
 * 绘制选项
 */
public class RenderOptions {
}
