/*
 * Reports clicks and impressions of an ad view over a Bridge. Each method packs its arguments into
 * a ValueSet and calls the bridge with one type code: 141101 for click start, 141102 for click end
 * and 141103 for show. Results are ignored.
 */
package com.bytedance.sdk.openadsdk.bridge.wrapper;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.bridge.render.AdViewBridge;

public class AdClickBridge {

    private final Bridge bridge;

    public AdClickBridge(Bridge bridge) {
        // A null bridge is swapped for the shared empty bridge, so the report methods never
        // dereference null.
        this.bridge = (bridge == null) ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    public void reportClickEnd(View view, AdViewBridge viewBridge) {
        // Slot 0 holds the view and slot 1 the view bridge, the same layout used by
        // reportClickStart.
        ValueSetBuilder valueSet = ValueSetBuilder.create(2);
        valueSet.putObject(0, view);
        valueSet.putObject(1, viewBridge);
        this.bridge.call(141102, valueSet.build(), Void.class);
    }

    public void reportClickStart(View view, AdViewBridge viewBridge) {
        ValueSetBuilder valueSet = ValueSetBuilder.create(2);
        valueSet.putObject(0, view);
        valueSet.putObject(1, viewBridge);
        this.bridge.call(141101, valueSet.build(), Void.class);
    }

    public void reportShow(AdViewBridge viewBridge) {
        // A show report carries only the view bridge, in slot 0.
        ValueSetBuilder valueSet = ValueSetBuilder.create(1);
        valueSet.putObject(0, viewBridge);
        this.bridge.call(141103, valueSet.build(), Void.class);
    }

}
