package com.bytedance.sdk.component.no.ox;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the ad SDK's obfuscated "ugen" manager (not served): the nodes that its rule runs before and after a
 * converted node.
 */
public class ox {

    public List<dq> dq(dq node, Context context, HashMap params) {
        return node == null ? new ArrayList<>() : node.linked("before");
    }

    public List<dq> d(dq node, Context context, HashMap params) {
        return node == null ? new ArrayList<>() : node.linked("after");
    }
}
