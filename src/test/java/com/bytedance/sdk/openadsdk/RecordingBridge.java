/*
 * A test double for the bridge protocol that records every call's code and values in parallel
 * lists and answers from a table keyed by code that each test fills. It implements many bridge
 * interfaces, so the same object can be passed wherever the code under test expects one of them.
 * The static listener helper builds reflective listeners that append one line per callback to a
 * shared log.
 */
package com.bytedance.sdk.openadsdk;

import com.bykv.vk.openvk.api.proto.*;
import com.bytedance.sdk.openadsdk.bridge.render.*;

import java.lang.reflect.Proxy;
import java.util.*;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

/** A peer that records each call and answers from a table; it also serves as any ad's bridge. */
public class RecordingBridge implements Bridge, AdViewBridge, ReportEntry, ExtendedRenderBridge,
        ImageRenderBridge, ReportInfo, ReportPayload, AdEventData, AdReportData {
    public final List<Integer> codes = new ArrayList<>();
    public final List<ValueSet> args = new ArrayList<>();
    public final Map<Integer, Object> answers = new HashMap<>();

    @Override
    public <T> T call(int code, ValueSet values, Class<T> cls) {
        // codes and args grow together, so index i of each list describes the same call.
        codes.add(code);
        args.add(values);
        // Codes not in the table answer null, and the cast to T is unchecked.
        return (T) answers.get(code);
    }

    @Override
    public ValueSet values() {
        // Has no values of its own.
        return ValueSetBuilder.EMPTY_VALUE_SET;
    }

    public ValueSet last() {
        // Throws IndexOutOfBoundsException if no call has been recorded yet.
        return args.get(args.size() - 1);
    }

    /** A listener of the given types that logs each call: its name, then its arguments. */
    public static Object listener(List<String> log, Class<?>... types) {
        // The first type's class loader is used, so at least one type must be given.
        return Proxy.newProxyInstance(types[0].getClassLoader(), types, (proxy, method, values) -> {
            StringBuilder text = new StringBuilder(method.getName());
            // A method with no arguments passes null, which is treated here as an empty array.
            for (Object value : values == null ? new Object[0] : values) {
                // A List argument is flattened. Strings and numbers are logged by value and
                // anything else by its simple class name, so a list holding one FeedAdImpl gives
                // "onFeedAdLoad FeedAdImpl".
                for (Object item : value instanceof List ? (List<?>) value : Collections.singletonList(value)) {
                    boolean plain = item instanceof String || item instanceof Number;
                    text.append(' ').append(plain ? item : item.getClass().getSimpleName());
                }
            }
            log.add(text.toString());
            // Every proxied method returns null.
            return null;
        });
    }
}
