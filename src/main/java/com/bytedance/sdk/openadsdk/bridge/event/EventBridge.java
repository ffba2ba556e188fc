/*
 * Sends playback events across a Bridge. Each report method packs its arguments into a ValueSet
 * under positional keys 0, 1, 2 and so on, in parameter order. It then calls the bridge with a
 * fixed event id and Void.class as the result type. The methods share only the bridge field and
 * need no order among themselves.
 */
package com.bytedance.sdk.openadsdk.bridge.event;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;

/**
 * 事件 bridge
 *
 */
public class EventBridge {

    /**
     * Never reassigned after construction; all six report methods go through it.
     */
    private final Bridge bridge;

    public EventBridge(Bridge bridge) {
        // A null argument is swapped for ValueSetBuilder.EMPTY_BRIDGE, so the report methods call
        // the field without a null check.
        this.bridge = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    /**
     * For example, reportEndPlay(1500, 30000, "a", "b") puts 1500 at key 0, 30000 at 1, "a" at 2
     * and "b" at 3, then calls id 221103.
     */
    public void reportEndPlay(long playCurrentTime, long playCurrentDuration, String str, String str2) {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(4);
        valueSetBuilder.put(0, playCurrentTime);
        valueSetBuilder.put(1, playCurrentDuration);
        valueSetBuilder.put(2, str);
        valueSetBuilder.put(3, str2);
        bridge.call(221103, valueSetBuilder.build(), Void.class);
    }

    public void reportStart() {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(0);
        // Sends an empty value set, so the event id 221101 alone identifies the call.
        bridge.call(221101, valueSetBuilder.build(), Void.class);
    }

    public void reportPause(long playCurrentTime, long playCurrentDuration, String str, String str2) {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(4);
        valueSetBuilder.put(0, playCurrentTime);
        valueSetBuilder.put(1, playCurrentDuration);
        valueSetBuilder.put(2, str);
        valueSetBuilder.put(3, str2);
        bridge.call(221104, valueSetBuilder.build(), Void.class);
    }

    public void reportProgress(long playCurrentTime, long playCurrentDuration, String str, String str2) {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(4);
        valueSetBuilder.put(0, playCurrentTime);
        valueSetBuilder.put(1, playCurrentDuration);
        valueSetBuilder.put(2, str);
        valueSetBuilder.put(3, str2);
        bridge.call(221102, valueSetBuilder.build(), Void.class);
    }

    /**
     * Takes no duration, so str sits at key 1 and str2 at key 2, one slot lower than in the
     * four-argument reports; a receiver must read them at those keys.
     */
    public void reportError(long playCurrentTime, String str, String str2) {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(3);
        valueSetBuilder.put(0, playCurrentTime);
        valueSetBuilder.put(1, str);
        valueSetBuilder.put(2, str2);
        bridge.call(221105, valueSetBuilder.build(), Void.class);
    }

    public void reportExtra(String str, String str2) {
        ValueSetBuilder valueSetBuilder = ValueSetBuilder.create(2);
        valueSetBuilder.put(0, str);
        valueSetBuilder.put(1, str2);
        bridge.call(221106, valueSetBuilder.build(), Void.class);
    }
    
}
