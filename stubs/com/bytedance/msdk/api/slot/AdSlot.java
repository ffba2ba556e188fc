package com.bytedance.msdk.api.slot;

/**
 * Stand-in for the mediation SDK's ad slot (not served by any registry).
 */
public class AdSlot {
    public String slotId;

    public String getSlotId() {
        return slotId;
    }
}
