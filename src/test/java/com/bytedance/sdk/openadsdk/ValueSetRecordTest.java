/*
 * Checks that records built from an AdSlot or AdConfig read back through typed value-set views
 * under different getter names, and that some getters consult the source object again on each
 * read. It also covers request value sets: they can add or replace a media id, keep other values
 * and carry a state bridge through conversion. The builders are checked to copy an existing record
 * and to override only the values that are set.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.*;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.valueset.*;
import com.bytedance.sdk.openadsdk.mediation.bridge.AdRequestValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.*;
import com.bytedance.sdk.openadsdk.mediation.init.config.MediationNetworkConfig;
import com.bytedance.sdk.openadsdk.valueset.*;

import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class ValueSetRecordTest {

    @Test
    public void adSlotReadsBackAsLoadParamsAndRequest() {
        AdSlot slot = new AdSlot();
        slot.codeId = "code-1";
        slot.userData = "user-data";
        slot.supportDeepLink = true;
        slot.expressViewAcceptedWidth = 320;
        slot.externalABVid = new int[] {7, 8};
        slot.adLoadType = TTAdLoadType.PRELOAD;
        slot.rewardName = "coins";

        // codeId reads back as getMainTitle, and the accepted width 320 as getNoticeRatio 320f.
        AdLoadParams params = new AdLoadParams(AdSlotValueSet.fromAdSlot(slot));
        assertEquals("code-1", params.getMainTitle());
        assertTrue(params.isMute());
        assertEquals(320f, params.getNoticeRatio(), 0f);
        assertArrayEquals(new int[] {7, 8}, params.getSizes());
        assertEquals(TTAdLoadType.PRELOAD, params.getLoadType());
        // The reward name is asked of the slot on each read.
        slot.rewardName = "gems";
        assertEquals("gems", params.getHostName());
        // A null slot gives a null value set rather than an empty one.
        assertNull(AdSlotValueSet.fromAdSlot(null));

        // buildValueSetWithId copies the params and adds the media id, and the notice ratio
        // survives the copy.
        AdRequestValueSet request = new AdRequestValueSet(AdRequestValueSet.buildValueSetWithId(params, "media-1"));
        assertEquals(320f, request.getNoticeRatio(), 0f);
        assertEquals("media-1", request.getMediaId());
        // withPlacementId replaces the id on an existing set while the other values carry over,
        // such as the slot's user data read as getEventTag.
        AdRequestValueSet placed = new AdRequestValueSet(AdRequestValueSet.withPlacementId(request.getValueSet(), "media-2"));
        assertEquals("media-2", placed.getMediaId());
        assertEquals("user-data", placed.getEventTag());
        // Without an id, the media id reads null.
        assertNull(new AdRequestValueSet(AdRequestValueSet.buildValueSet(params)).getMediaId());
        // A request's state bridge survives its conversion; a slot's icon-style flag is none.
        assertNull(new AdRequestValueSet(AdSlotValueSet.fromAdSlot(slot)).toAdStateBridge());
        RecordingBridge state = new RecordingBridge();
        state.answers.put(266007, true);
        AdRequestValueSet stated = new AdRequestValueSet(ValueSetBuilder.create().put(8260028, state).build());
        // The state bridge answers 266007 with true, so isCached being true shows that the bridge
        // passed through buildValueSet.
        assertTrue(new AdRequestValueSet(AdRequestValueSet.buildValueSet(stated)).toAdStateBridge().isCached());
    }

    @Test
    public void adConfigReadsBackAsMaterialInfo() {
        TTCustomController controller = new TTCustomController();
        controller.canUseLocation = true;
        controller.devOaid = "oaid-1";
        controller.location = new LocationProvider() {
            public double getLatitude() { return 31.2; }
            public double getLongitude() { return 121.5; }
        };
        controller.mediationPrivacyConfig = new MediationPrivacyConfig();
        controller.mediationPrivacyConfig.includedKeywords = Arrays.asList("a", "b");
        MediationConfig mediation = new MediationConfig();
        mediation.networkName = "net";
        mediation.extraJson = new JSONObject();
        mediation.userInfoForSegment = new MediationConfigUserInfoForSegment();
        mediation.userInfoForSegment.token = "tok";
        AdConfig config = new AdConfig();
        config.appId = "app-1";
        config.directDownloadNetworkType = new int[] {4};
        config.ageGroup = 2;
        config.customController = controller;
        config.mediationConfig = mediation;
        config.initExtra = Collections.singletonMap("k", "v");

        // The config's appId reads as getTitle, directDownloadNetworkType as getSizes and
        // initExtra as getExtras.
        AdMaterialInfo info = new AdMaterialInfo(AdConfigValueSet.fromAdConfig(config));
        assertEquals("app-1", info.getTitle());
        assertArrayEquals(new int[] {4}, info.getSizes());
        assertEquals(Collections.singletonMap("k", "v"), info.getExtras());
        // getBrand sees a change made after the record was built, so it reads the config each
        // time.
        config.ageGroup = 3;
        assertEquals(3, info.getBrand());

        // getNestedInfo wraps the custom controller: canUseLocation reads as isBidding and the
        // latitude 31.2 as the size's width.
        BidInfo privacy = info.getNestedInfo();
        assertTrue(privacy.isBidding());
        assertEquals(31.2, privacy.getSize().getWidth(), 0);
        assertEquals(Arrays.asList("a", "b"), privacy.getNestedInfo().getIncludedKeywords());
        // The controller is asked again on each read.
        controller.devOaid = "oaid-2";
        controller.location = null;
        assertEquals("oaid-2", privacy.getCurrency());
        // With the location cleared, the size reads null.
        assertNull(privacy.getSize());

        // getCreativeInfo wraps the mediation config, and its nested config wraps the segment info
        // that holds the token.
        MediationNetworkConfig network = info.getCreativeInfo();
        assertEquals("net", network.getNetworkName());
        assertEquals(mediation.extraJson, network.getExtraJson());
        assertEquals("tok", network.getNestedConfig().getToken());
        // A config with no custom controller gives no nested info.
        assertNull(new AdMaterialInfo(AdConfigValueSet.fromAdConfig(new AdConfig())).getNestedInfo());
    }

    @Test
    public void buildersReadBack() {
        // Builder(first) starts from first's values, so copy keeps the 1.5f ratio and overrides
        // the pos id and countdown, while first keeps countdown 0.
        AdLoadParams first = new AdLoadParams.Builder().setPosId("pos").setNoticeRatio(1.5f).build();
        AdLoadParams copy = new AdLoadParams.Builder(first).setPosId("pos-2").setCountdown(5).build();
        assertEquals("pos", first.getPosId());
        assertEquals(0, first.getCountdown());
        assertEquals("pos-2", copy.getPosId());
        assertEquals(1.5f, copy.getNoticeRatio(), 0f);
        assertEquals(5, copy.getCountdown());

        // The Dimensions set into BidInfo read back with width 1.5 and height 2.5.
        Dimensions size = new Dimensions.Builder().setWidth(1.5).setHeight(2.5).build();
        BidInfo bid = new BidInfo.Builder().setToken("t").setSize(size).build();
        assertEquals("t", bid.getToken());
        assertEquals(1.5, bid.getSize().getWidth(), 0);
        assertEquals(2.5, bid.getSize().getHeight(), 0);
        // A null size reads back as null, and a BidInfo over null values is not ready.
        assertNull(new BidInfo.Builder().setSize(null).build().getSize());
        assertFalse(new BidInfo(null).isReady());
    }
}
