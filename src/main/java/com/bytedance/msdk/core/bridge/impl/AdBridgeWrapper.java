/*
 * Adapts a custom-adapter Bridge to the BaseBridge contract. The constructor registers itself with
 * the wrapped bridge, sets the ad style from the type the bridge reports, and records SDK info,
 * media id and either a price or a bid token, depending on the bidding mode. Later lifecycle calls
 * are forwarded to the wrapped bridge as numbered commands. In async slot mode, queries run on a
 * worker thread capped at 500 ms, and notifications are posted to the main or a worker thread.
 * Events coming back from the wrapped bridge arrive through call() and are passed to the custom ad
 * listener.
 */
package com.bytedance.msdk.core.bridge.impl;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.core.mediation.custom.adapter.AdSlotContext;
import com.bytedance.msdk.core.model.AdInfo;
import com.bytedance.msdk.base.BaseBridge;
import com.bytedance.msdk.util.thread.AdThreadUtils;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class AdBridgeWrapper extends BaseBridge implements Bridge {
    /**
     * the wrapped bridge, which may be null; every forwarding helper checks it and then returns a
     * default such as 0, "", false or null instead of calling it
     */
    private Bridge bridge;
    private AdSlotContext adSlotContext;
    private com.bytedance.msdk.api.slot.AdSlot adSlot;
    private AdInfo adInfo;

    /**
     * adSlotContext is dereferenced directly, so it must be non-null here even though later
     * methods null-check it; registration comes first so the wrapped bridge already holds this
     * wrapper before any other command is sent
     */
    public AdBridgeWrapper(AdSlotContext adSlotContext, Bridge bridge) {
        this.bridge = bridge;
        this.adSlotContext = adSlotContext;
        this.adInfo = adSlotContext.adInfo;
        this.adSlot = adSlotContext.adSlot;
        registerListener();
        // each getAdType() call is a separate bridge query; type 2 gives style 5 plus the start
        // command, 1 or 4 give 3, 3 gives 4, and anything else, including 0 from a null bridge,
        // gives 3
        if (getAdType() == 2) {
            setAdStyle(5);
            reportStart();
        } else if (getAdType() == 1 || getAdType() == 4) {
            setAdStyle(3);
        } else if (getAdType() == 3) {
            setAdStyle(4);
        } else {
            setAdStyle(3);
        }

        setFromCustomAdapter(true);
        setSdkInfo(getSdkInfo());
        setMediaId(getMediaId());
        setAdSource(3);
        // client bidding wins over server bidding; when neither is set, no price or token is
        // recorded
        if (adInfo != null) {
            if (adInfo.isClientBidding()) {
                setPrice(getPriceValue());
            } else if (adInfo.isServerBidding()) {
                setBidToken(getBidToken());
            }
        }
    }

    private void reportStart() {
        if (bridge != null) {
            bridge.call(40022, null, Void.class);
        }
    }

    private double getPriceValue() {
        if (bridge == null) {
            return 0;
        }

        if (adSlotContext != null && adSlotContext.isAsyncMode()) {
            return getPriceAsync();
        }
        return getSyncPrice();
    }

    private String getBidToken() {
        if (adSlotContext != null && adSlotContext.isAsyncMode()) {
            return getBidTokenAsync();
        }
        return getSyncToken();
    }

    /**
     * a reported -1 becomes 0, so 120 stays 120 but -1 yields 0
     */
    private int getSyncPrice() {
        if (bridge == null) {
            return 0;
        }

        int price = bridge.call(40003, null, Integer.class);
        if (price == -1) {
            return 0;
        } else {
            return price;
        }
    }

    /**
     * unchecked cast; the callers in call() test instanceof before using it
     */
    private com.bytedance.msdk.api.format.custom.listener.CustomAdListener getCustomAdListener() {
        return (com.bytedance.msdk.api.format.custom.listener.CustomAdListener) adListener;
    }

    /**
     * when adInfo asks for price on show, the current price is re-queried and sent with command
     * 40007 on every getView() call, before the view itself is fetched
     */
    @Override
    public View getView() {
        if (adInfo != null && adInfo.shouldSendPriceOnShow()) {
            this.sendShowPrice(getSyncPrice());
        }
        return getAdView();
    }

    /**
     * hands this wrapper to the bridge under key 50009, which is how the bridge later reaches
     * call() with its events
     */
    private void registerListener() {
        if (bridge != null) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.putObject(50009, this);
            bridge.call(40009, builder.build(), null);
        }

    }

    private void notifyAdShow() {
        if (bridge != null) {
            bridge.call(40011, null, Void.class);
        }

    }

    private View getAdView() {
        if (bridge != null) {
            return bridge.call(40035, null, View.class);
        }
        return null;
    }

    /**
     * show price and impression price share key 50007 but go out as different commands, 40007 here
     * and 40013 in sendImpressionPrice
     */
    private void sendShowPrice(int price) {
        if (bridge != null) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.putInt(50007, price);
            bridge.call(40007, builder.build(), null);
        }
    }

    @Override
    public boolean isAdReady() {
        return isReady();
    }

    private boolean isReady() {
        if (bridge != null) {
            return bridge.call(40012, null, Boolean.class);
        }
        return false;
    }

    // queries the bridge on a worker thread and waits at most 500 ms
    private String getBidTokenAsync() {

        Future<String> t = AdThreadUtils.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getSyncToken();
            }
        });

        // a timeout, an interrupt or an exception inside the task all end in "", as does a null
        // token; Future.get with a timeout does not cancel the task, so it may still finish later
        String token;
        try {
            token = t.get(500, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        if (token != null) {
            return token;
        }
        return "";
    }

    /**
     * mirrors getBidTokenAsync but falls back to 0 on timeout, failure or a null result
     */
    private int getPriceAsync() {
        Future<Integer> t = AdThreadUtils.submit(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return getSyncPrice();
            }
        });

        Integer price;
        try {
            price = t.get(500, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        if (price != null) {
            return price;
        }
        return 0;
    }

    private String getSyncToken() {
        if (bridge == null) {
            return "";
        }
        return bridge.call(40004, null, String.class);
    }

    private void notifyClose() {
        if (bridge != null) {
            bridge.call(40034, null, Void.class);
        }
    }

    /**
     * async mode moves the close notification to the main thread, while sync mode runs it on the
     * caller's thread
     */
    @Override
    public void onClose() {
        if (adSlotContext != null && adSlotContext.isAsyncMode()) {
            AdThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyClose();
                }
            });
        } else {
            notifyClose();
        }

    }

    private void sendImpressionPrice(int price) {
        if (bridge != null) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.putInt(50007, price);
            bridge.call(40013, builder.build(), Void.class);
        }
    }

    /**
     * the map argument is not used; only client-bidding ads send an impression price
     */
    @Override
    public void reportImpression(Map<String, Object> map) {
        if (adInfo == null) return;
        if (!adInfo.isClientBidding()) return;

        // the price is read on the calling thread before any dispatch, so the worker sends the
        // value captured now, with any fractional part dropped by the int cast
        final int price = (int) getPrice();
        if (adSlotContext != null && adSlotContext.isAsyncMode()) {
            AdThreadUtils.runOnWorkerThread(new Runnable() {
                @Override
                public void run() {
                    sendImpressionPrice(price);
                }
            });
        } else {
            sendImpressionPrice(price);
        }

    }

    /**
     * the base class handles its own show logic first, then the wrapped bridge is notified, on the
     * main thread in async mode
     */
    @Override
    public void onShow() {
        super.onShow();
        if (adSlotContext != null && adSlotContext.isAsyncMode()) {
            AdThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyAdShow();
                }
            });
        } else {
            notifyAdShow();
        }
    }

    /**
     * sends the same command, 40012, as isReady()
     */
    @Override
    public boolean hasAdReady() {
        if (bridge != null) {
            return bridge.call(40012, null, Boolean.class);
        }
        return false;
    }

    /**
     * only client-bidding ads with a non-null map forward extra info; the same map reference is
     * handed to the worker, so later changes by the caller can still show up
     */
    @Override
    public void onExtraInfo(final Map<String, Object> map) {
        if (adInfo == null) return;
        if (!adInfo.isClientBidding()) return;
        if (map == null) return;

        if (adSlotContext != null && adSlotContext.isAsyncMode()) {
            AdThreadUtils.runOnWorkerThread(new Runnable() {
                @Override
                public void run() {
                    sendExtraInfo(map);
                }
            });

        } else {
            sendExtraInfo(map);
        }
    }

    private void sendExtraInfo(Map<String, Object> map) {
        if (bridge != null) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.putObject(50010, map);
            bridge.call(40014, builder.build(), Void.class);
        }
    }

    private int getAdType() {
        if (bridge != null) {
            return bridge.call(40021, null, Integer.class);
        }
        return 0;
    }

    private String getSdkInfo() {
        if (bridge != null) {
            return bridge.call(40032, null, String.class);
        }
        return "";
    }

    private String getMediaId() {
        if (bridge != null) {
            return bridge.call(40033, null, String.class);
        }
        return "";
    }

    /**
     * takes the "request_id" entry from the map returned by command 40015 and converts it with
     * toString(); a null bridge, map or entry all give ""
     */
    private String getRequestId() {
        if (bridge != null) {
            Map result = bridge.call(40015, null, Map.class);
            if (result != null) {
                Object id = result.get("request_id");
                if (id != null) return id.toString();
            }
        }

        return "";
    }

    /**
     * unlike the other async helpers, a timeout or any Throwable here yields null rather than an
     * empty value
     */
    private String getRequestIdAsync() {
        Future<String> t = AdThreadUtils.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getRequestId();
            }
        });
        try {
            return t.get(500, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public String obtainRequestId() {
        if (adSlotContext != null && adSlotContext.isAsyncMode()) {
            return getRequestIdAsync();
        }
        return getRequestId();
    }

    /**
     * this wrapper exposes no values of its own
     */
    @Override
    public ValueSet values() {
        return null;
    }

    /**
     * handles events from the wrapped bridge: 60009 triggers onAdShow(null), 60004 onAdClick(null)
     * and 60006 onAdDismiss(); other types are ignored, nothing happens unless the listener is a
     * CustomAdListener, and the result is always null
     */
    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> returnType) {
        if (type == 60009) {
            if (!(adListener instanceof com.bytedance.msdk.api.format.custom.listener.CustomAdListener))
                return null;
            getCustomAdListener().onAdShow(null);
        } else if (type == 60004) {
            if (!(adListener instanceof com.bytedance.msdk.api.format.custom.listener.CustomAdListener)) return null;

            getCustomAdListener().onAdClick(null);
        } else if (type == 60006) {
            if (!(adListener instanceof com.bytedance.msdk.api.format.custom.listener.CustomAdListener)) return null;

            // the slot id is reported before the dismiss callback, and only when an AdSlot is
            // present
            if (adSlot != null) {
                com.bytedance.msdk.core.report.AdReporter.report(adSlot.getSlotId());
            }
            getCustomAdListener().onAdDismiss();
        }
        return null;
    }
}
