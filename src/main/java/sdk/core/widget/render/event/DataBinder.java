package sdk.core.widget.render.event;

/**
 * 列表卡片的数据绑定器
 */
public interface DataBinder {
}
