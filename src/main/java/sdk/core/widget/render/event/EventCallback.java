package sdk.core.widget.render.event;

/**
 * 事件执行结果的回调
 */
public interface EventCallback {
}
