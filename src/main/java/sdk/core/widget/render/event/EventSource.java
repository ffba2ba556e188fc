package sdk.core.widget.render.event;

/**
 * 事件来源
 */
public interface EventSource {
}
