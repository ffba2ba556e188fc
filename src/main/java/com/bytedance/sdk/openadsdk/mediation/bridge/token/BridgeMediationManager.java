/*
 * Carries mediation-level requests across a single Bridge, and the only state it holds is that
 * bridge. Each method packs its arguments into a value set, numbered from slot 0 in argument
 * order, and makes one bridge.call with its own call code. SDK objects such as the ad slot,
 * privacy controller and segment info are turned into value sets before sending. Callbacks and
 * listeners are wrapped in bridge adapters, so results come back through them and not through the
 * Void reply.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.token;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import android.app.Activity;
import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.valueset.AdSlotValueSet;
import com.bytedance.sdk.openadsdk.valueset.CustomControllerValueSet;
import com.bytedance.sdk.openadsdk.mediation.IMediationDrawAdTokenCallback;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.IMediationNativeAdTokenCallback;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.MediationAppDialogClickListener;
import com.bytedance.sdk.openadsdk.mediation.token.listener.DialogClickListenerBridge;
import com.bytedance.sdk.openadsdk.mediation.token.listener.DrawAdTokenCallbackBridge;
import com.bytedance.sdk.openadsdk.mediation.token.listener.NativeAdTokenCallbackBridge;
import com.bytedance.sdk.openadsdk.mediation.token.listener.PreloadRequestInfoBridge;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.convert.proto.valueset.MediationUserInfoForSegmentValueSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BridgeMediationManager implements IMediationManager {

    private final Bridge bridge;

    /**
     * A null bridge falls back to the builder's empty bridge, so no method has to check the field
     * for null.
     */
    public BridgeMediationManager(Bridge bridge) {
        if (bridge == null) {
            bridge = ValueSetBuilder.EMPTY_BRIDGE;
        }
        this.bridge = bridge;
    }

    @Override
    public Map<String, Object> getMediationExtraInfo() {
        // The call takes no arguments, and the reply is read as a raw Map, so its String/Object
        // typing is unchecked.
        ValueSetBuilder builder = ValueSetBuilder.create(0);
        return bridge.call(270024, builder.build(), Map.class);
    }

    @Override
    public void loadDrawToken(Context context, AdSlot adSlot, IMediationDrawAdTokenCallback callback) {
        ValueSetBuilder builder = ValueSetBuilder.create(3);
        builder.put(0, context);
        // The ad slot goes across as a value set rather than as the object, and the callback is
        // wrapped so the draw token comes back through it.
        builder.put(1, AdSlotValueSet.fromAdSlot(adSlot));
        builder.put(2, new DrawAdTokenCallbackBridge(callback));
        bridge.call(270022, builder.build(), Void.class);
    }

    @Override
    public void loadNativeToken(Context context, AdSlot adSlot, IMediationNativeAdTokenCallback callback) {
        // Matches loadDrawToken except for the native callback wrapper and call code 270021.
        ValueSetBuilder builder = ValueSetBuilder.create(3);
        builder.put(0, context);
        builder.put(1, AdSlotValueSet.fromAdSlot(adSlot));
        builder.put(2, new NativeAdTokenCallbackBridge(callback));
        bridge.call(270021, builder.build(), Void.class);
    }

    @Override
    public Object mtool(int method, ValueSet valueSet) {
        // Generic pass-through: the caller's method number goes in slot 0 and its own value set in
        // slot 1. The reply is returned as a plain Object for the caller to cast.
        ValueSetBuilder builder = ValueSetBuilder.create(2);
        builder.putInt(0, method);
        builder.put(1, valueSet);
        return bridge.call(271043, builder.build(), Object.class);
    }

    @Override
    public void preload(Activity activity, List<IMediationPreloadRequestInfo> infoList, int limitSDKcachedSize, int limitSpaceId) {
        ValueSetBuilder builder = ValueSetBuilder.create(4);
        builder.put(0, activity);
        // Each request goes as a Bridge that answers the receiver's queries about it.
        List<Bridge> infoBridges = new ArrayList<>();
        // A null list sends an empty list, so slot 1 always holds a list; a null element is still
        // wrapped like any other.
        if (infoList != null) {
            for (IMediationPreloadRequestInfo info : infoList) {
                infoBridges.add(new PreloadRequestInfoBridge(info));
            }
        }
        builder.put(1, infoBridges);
        // Both limits are sent unchanged with no range check, for example 0 stays 0.
        builder.putInt(2, limitSDKcachedSize);
        builder.putInt(3, limitSpaceId);
        bridge.call(270013, builder.build(), Void.class);
    }

    @Override
    public void requestPermissionIfNecessary(Context context) {
        ValueSetBuilder builder = ValueSetBuilder.create(1);
        builder.put(0, context);
        bridge.call(270017, builder.build(), Void.class);
    }

    @Override
    public void setPulisherDid(String pulisherDid) {
        ValueSetBuilder builder = ValueSetBuilder.create(1);
        // The id string goes in slot 0 as given, and the method name is kept as the interface
        // spells it.
        builder.putString(0, pulisherDid);
        bridge.call(270015, builder.build(), Void.class);
    }

    @Override
    public void setThemeStatus(int themeStatus) {
        ValueSetBuilder builder = ValueSetBuilder.create(1);
        // The theme status int is passed through without interpretation.
        builder.putInt(0, themeStatus);
        bridge.call(270019, builder.build(), Void.class);
    }

    @Override
    public void setUserInfoForSegment(MediationConfigUserInfoForSegment userInfoForSegment) {
        ValueSetBuilder builder = ValueSetBuilder.create(1);
        // The segment info is converted to its value-set form before sending, the same way the ad
        // slot is converted above.
        builder.put(0, MediationUserInfoForSegmentValueSet.fromUserInfoForSegment(userInfoForSegment));
        bridge.call(270014, builder.build(), Void.class);
    }

    @Override
    public int showOpenOrInstallAppDialog(MediationAppDialogClickListener listener) {
        ValueSetBuilder builder = ValueSetBuilder.create(1);
        builder.put(0, new DialogClickListenerBridge(listener));
        // The int that comes back from the receiver is this method's result, while clicks in the
        // dialog reach the caller through the wrapped listener.
        return bridge.call(270020, builder.build(), int.class);
    }

    @Override
    public void updateLocalExtra(Map<String, Object> localExtra) {
        ValueSetBuilder builder = ValueSetBuilder.create(1);
        // Unlike the privacy controller, the map goes into slot 0 without any conversion.
        builder.put(0, localExtra);
        bridge.call(271050, builder.build(), Void.class);
    }

    @Override
    public void updatePrivacyConfig(TTCustomController privacyConfig) {
        ValueSetBuilder builder = ValueSetBuilder.create(1);
        // The privacy controller goes as the keyed set that the receiver reads.
        builder.put(0, CustomControllerValueSet.fromCustomController(privacyConfig));
        bridge.call(270016, builder.build(), Void.class);
    }

    @Override
    public void requestPermissionIfNecessary(Context context, int[] requestPermissionImpls) {
        // Overload of the one-argument form: it adds the int array in slot 1 and uses call code
        // 270018 instead of 270017.
        ValueSetBuilder builder = ValueSetBuilder.create(2);
        builder.put(0, context);
        builder.put(1, requestPermissionImpls);
        bridge.call(270018, builder.build(), Void.class);
    }
}
