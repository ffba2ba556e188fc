package com.bytedance.msdk.core.report;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the mediation SDK's report service (not served by any registry; nothing is sent):
 * keeps the ids of the slots reported, in order.
 */
public class AdReporter {
    public static final List<String> REPORTED = new CopyOnWriteArrayList<>();

    public static void report(String slotId) {
        REPORTED.add(slotId);
    }
}
