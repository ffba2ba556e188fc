package com.bytedance.msdk.core.mediation.custom.adapter;

import com.bytedance.msdk.api.slot.AdSlot;
import com.bytedance.msdk.core.model.AdInfo;

/**
 * Stand-in for the mediation SDK's custom-adapter context (not served by any registry): the ad's
 * info and slot, and whether the adapter is queried off the caller's thread.
 */
public class AdSlotContext {
    public AdInfo adInfo;
    public AdSlot adSlot;
    public boolean asyncMode;

    public boolean isAsyncMode() {
        return asyncMode;
    }
}
