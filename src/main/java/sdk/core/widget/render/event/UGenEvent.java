/*
 * Holds one event's widget, numeric type and JSON body, plus optional links to a parent and a next
 * event that EventDispatcher.buildResponse fills from a converted result.
 */
package sdk.core.widget.render.event;

import sdk.component.ugen.core.widget.RenderWidget;

import org.json.JSONObject;

/**
 * 一个容器类，用以保存触发执行方法时需要的所有参数
 */
public class UGenEvent {
    private RenderWidget mWidget;
    private int mEventType;
    private JSONObject mEvent;

    /**
     * Set by buildResponse from the first node of each list; both stay null when the lists are
     * empty.
     */
    private UGenEvent mParent;
    private UGenEvent mNext;


    public int getEventType() {
        return mEventType;
    }

    public void setParent(UGenEvent parent) {
        mParent = parent;
    }

    @Override
    public String toString() {
        // Leaves out parent and next, so printing a linked event does not print the whole chain.
        return "UGenEvent{" +
                "mWidget=" + mWidget +
                ", mEventType=" + mEventType +
                ", mEvent=" + mEvent +
                '}';
    }

    public void setEvent(JSONObject event) {
        mEvent = event;
    }

    public RenderWidget getWidget() {
        return mWidget;
    }

    public void setNext(UGenEvent next) {
        mNext = next;
    }

    public void setEventType(int type) {
        mEventType = type;
    }

    public void setWidget(RenderWidget widget) {
        mWidget = widget;
    }

    public JSONObject getEvent() {
        return mEvent;
    }

    public UGenEvent getParent() {
        return mParent;
    }
}
