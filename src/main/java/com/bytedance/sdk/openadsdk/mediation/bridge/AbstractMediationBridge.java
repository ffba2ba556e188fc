/*
 * Turns incoming Bridge calls into typed calls on abstract mediation hooks. call switches on the
 * method code and reads positional arguments from the ValueSet. It wraps raw Bridge and ValueSet
 * arguments in helper types such as AdNetworkBridge, AdRequestValueSet, BidInfo and the token
 * senders before handing them to the subclass. Only the status, settings and option codes return a
 * value; every other path returns null. values lazily creates and caches one empty ValueSet.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import android.app.Activity;
import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.valueset.BidInfo;
import com.bytedance.sdk.openadsdk.mediation.token.sender.DialogClickSender;
import com.bytedance.sdk.openadsdk.mediation.token.sender.DrawAdTokenSender;
import com.bytedance.sdk.openadsdk.mediation.token.sender.NativeAdTokenSender;
import com.bytedance.sdk.openadsdk.mediation.init.config.MediationInitInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractMediationBridge implements Bridge {

    /**
     * Built on the first values() call and returned unchanged by every later call.
     */
    private ValueSet valueSetCache;

    private ValueSet createValueSet() {
        return ValueSetBuilder.create().build();
    }

    public abstract int getAdStatus(DialogClickSender dialogClickSender);

    public abstract Object invokeOption(int option, ValueSet valueSet);

    public abstract Map<String, Object> getSettings();

    public abstract void setFlag(int flag);

    public abstract void requestAds(Activity activity, List<AdNetworkBridge> list, int firstValue, int secondValue, Bridge bridge);

    public abstract void initSdk(Context context);

    public abstract void showRewardAd(Context context, AdRequestValueSet requestValueSet, DrawAdTokenSender drawAdTokenSender, Bridge bridge);

    public abstract void showInterstitialAd(Context context, AdRequestValueSet requestValueSet, NativeAdTokenSender nativeAdTokenSender, Bridge bridge);

    public abstract void requestPermissions(Context context, int[] values);

    public abstract void setBidInfo(BidInfo bidInfo);

    public abstract void setInitConfig(MediationInitInfo mediationInitInfo);

    public abstract void setUserId(String userId);

    public abstract void setExtras(Map<String, Object> map);

    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> returnType) {
        switch (method) {
            // Argument layout for this code: 0 is the activity, 1 a list of raw bridges, 2 and 3
            // two ints, and 4 a further bridge passed through as is.
            case 270013: {
                Activity activity = valueSet.objectValue(0, Activity.class);
                List<Bridge> adInfoBridge = valueSet.objectValue(1, List.class);
                // A missing list becomes an empty one, so requestAds is still called, just with no
                // networks.
                List<Bridge> temp = adInfoBridge == null ? new ArrayList<Bridge>(0) : adInfoBridge;
                List<AdNetworkBridge> result = new ArrayList<>();
                for (Bridge b : temp) {
                    // Each raw entry is wrapped for the subclass; a null entry becomes a wrapper
                    // around EMPTY_BRIDGE rather than a null element.
                    result.add(new AdNetworkBridge(b));
                }
                requestAds(activity, result, valueSet.intValue(2), valueSet.intValue(3), valueSet.objectValue(4, Bridge.class));
                break;
            }
            case 270014:
                setInitConfig(new MediationInitInfo(valueSet.objectValue(0, ValueSet.class)));
                break;
            case 270015:
                setUserId(valueSet.objectValue(0, String.class));
                break;
            case 270016:
                setBidInfo(new BidInfo(valueSet.objectValue(0, ValueSet.class)));
                break;
            case 270017:
                initSdk(valueSet.objectValue(0, Context.class));
                break;
            case 270018:
                requestPermissions(valueSet.objectValue(0, Context.class), valueSet.objectValue(1, int[].class));
                break;
            case 270019:
                setFlag(valueSet.intValue(0));
                break;
            case 270020:
                // returnType is never consulted, so this always hands back an Integer whatever
                // type the caller asked for.
                return (T) Integer.class.cast(getAdStatus(new DialogClickSender(valueSet.objectValue(0, Bridge.class))));
            case 270021:
                // These locals share the whole switch's scope with case 270022, which is why that
                // case needs separately named variables.
                Context context = valueSet.objectValue(0, Context.class);
                ValueSet valueSet2 = valueSet.objectValue(1, ValueSet.class);
                // Interstitial requests get their index-2 bridge wrapped as a NativeAdTokenSender,
                // while the reward path below uses DrawAdTokenSender for the same slot.
                NativeAdTokenSender nativeAdTokenSender = new NativeAdTokenSender(valueSet.objectValue(2, Bridge.class));
                Bridge bridge = valueSet.objectValue(3, Bridge.class);
                showInterstitialAd(context, new AdRequestValueSet(valueSet2), nativeAdTokenSender, bridge);
                break;
            case 270022:
                Context context2 = valueSet.objectValue(0, Context.class);
                ValueSet valueSet3 = valueSet.objectValue(1, ValueSet.class);
                DrawAdTokenSender drawAdTokenSender = new DrawAdTokenSender(valueSet.objectValue(2, Bridge.class));
                Bridge bridge2 = valueSet.objectValue(3, Bridge.class);
                showRewardAd(context2, new AdRequestValueSet(valueSet3), drawAdTokenSender, bridge2);
                break;
            case 270024:
                return (T) getSettings();
            case 271043:
                // Index 0 selects the option and index 1 carries its arguments; whatever the
                // subclass returns is passed back as T without a type check.
                return (T) invokeOption(valueSet.intValue(0), valueSet.objectValue(1, ValueSet.class));
            case 271050:
                setExtras(valueSet.objectValue(0, Map.class));
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        if (valueSetCache != null) {
            return valueSetCache;
        } else {
            return valueSetCache = createValueSet();
        }
    }
}
