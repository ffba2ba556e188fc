/*
 * Wraps a ValueSet of ad load settings, and each getter reads one fixed numeric key with the
 * ValueSet accessor for its type. The nested Builder writes the same keys and wraps the built set
 * in a new instance. A getter and setter for one field must use the same key; for example,
 * setPosId and getPosId both use 260001. A value set can also be passed straight to the
 * constructor, so any producer that follows this key layout yields readable params. Instances hold
 * no other state.
 */
package com.bytedance.sdk.openadsdk.bridge.valueset;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdLoadType;

/**
 * 广告加载参数
 *
 */
public class AdLoadParams {

    /**
     * Public so the set can be handed on as is, for example to Builder(AdLoadParams), which starts
     * from it.
     */
    public final ValueSet values;

    /**
     * Null becomes ValueSetBuilder.EMPTY_VALUE_SET, so the getters never check values for null.
     */
    public AdLoadParams(ValueSet values) {
        this.values = values == null ? ValueSetBuilder.EMPTY_VALUE_SET : values;
    }

    public String getPosId() {
        return values.objectValue(260001, String.class);
    }

    public String getSubtitle() {
        return values.objectValue(260002, String.class);
    }

    public String getImageUrl() {
        return values.objectValue(260003, String.class);
    }

    public String getMainTitle() {
        return values.objectValue(260004, String.class);
    }

    public boolean isAutoPlay() {
        return values.booleanValue(260005);
    }

    public float getIconScale() {
        return values.floatValue(260009);
    }

    public String getEventTag() {
        return values.objectValue(260022, String.class);
    }

    public String getWebPath() {
        return values.objectValue(260021, String.class);
    }

    public String getFilePath() {
        return values.objectValue(260013, String.class);
    }

    public String getHostName() {
        return values.objectValue(260024, String.class);
    }

    public String getFallbackUrl() {
        return values.objectValue(260014, String.class);
    }

    public String getLevel() {
        return values.objectValue(260019, String.class);
    }

    /**
     * Asks objectValue for a TTAdLoadType, so the entry must have been stored as that type, as
     * setLoadType does.
     */
    public TTAdLoadType getLoadType() {
        return values.objectValue(260023, TTAdLoadType.class);
    }

    public int getJumpType() {
        return values.intValue(260025);
    }

    public int getKeepTime() {
        return values.intValue(260006);
    }

    public int getKind() {
        return values.intValue(260020);
    }

    public int getIndex() {
        return values.intValue(260018);
    }

    public int getGravity() {
        return values.intValue(260016);
    }

    public int getCountdown() {
        return values.intValue(260015);
    }

    public int getJoinType() {
        // Reads the seven-digit key 2600012, which setJoinType also writes; changing one without
        // the other would break the round trip.
        return values.intValue(2600012);
    }

    public boolean isQuickClose() {
        return values.booleanValue(260011);
    }

    public boolean isSplashPreload() {
        return values.booleanValue(260026);
    }

    public boolean isMute() {
        return values.booleanValue(260010);
    }

    public float getNoticeRatio() {
        return values.floatValue(260008);
    }

    public int getOrientation() {
        return values.intValue(260007);
    }

    /**
     * Returns whatever int[] objectValue yields under 260017; no length or content checks are made
     * here.
     */
    public int[] getSizes() {
        return values.objectValue(260017, int[].class);
    }

    /**
     * Collects settings by key in a ValueSetBuilder and only turns them into an AdLoadParams in
     * build(). Each setter returns this, so calls can chain.
     */
    public static class Builder {

        private final ValueSetBuilder values;

        public Builder() {
            values = ValueSetBuilder.create();
        }

        /**
         * from must not be null, since from.values is read directly. The builder starts from an
         * existing instance's values, so chosen fields can be changed before building again.
         */
        public Builder(AdLoadParams from) {
            values = ValueSetBuilder.from(from.values);
        }

        public Builder setPosId(String posId) {
            values.put(260001, posId);
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            values.put(260002, subtitle);
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            values.put(260003, imageUrl);
            return this;
        }

        public Builder setMainTitle(String mainTitle) {
            values.put(260004, mainTitle);
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            values.put(260005, autoPlay);
            return this;
        }

        public Builder setIconScale(float iconScale) {
            values.put(260009, iconScale);
            return this;
        }

        public Builder setWebPath(String webPath) {
            values.put(260021, webPath);
            return this;
        }

        public Builder setEventTag(String eventTag) {
            values.put(260022, eventTag);
            return this;
        }

        public Builder setFilePath(String filePath) {
            values.put(260013, filePath);
            return this;
        }

        public Builder setFallbackUrl(String fallbackUrl) {
            values.put(260014, fallbackUrl);
            return this;
        }

        public Builder setLevel(String level) {
            values.put(260019, level);
            return this;
        }

        public Builder setLoadType(TTAdLoadType loadType) {
            values.put(260023, loadType);
            return this;
        }

        public Builder setJumpType(int jumpType) {
            values.put(260025, jumpType);
            return this;
        }

        public Builder setHostName(String hostName) {
            values.put(260024, hostName);
            return this;
        }

        public Builder setKeepTime(int keepTime) {
            values.put(260006, keepTime);
            return this;
        }

        public Builder setKind(int kind) {
            values.put(260020, kind);
            return this;
        }

        public Builder setIndex(int index) {
            values.put(260018, index);
            return this;
        }

        public Builder setGravity(int gravity) {
            values.put(260016, gravity);
            return this;
        }

        public Builder setJoinType(int joinType) {
            values.put(2600012, joinType);
            return this;
        }

        public Builder setCountdown(int countdown) {
            values.put(260015, countdown);
            return this;
        }

        public Builder setQuickClose(boolean quickClose) {
            values.put(260011, quickClose);
            return this;
        }

        public Builder setSplashPreload(boolean splashPreload) {
            values.put(260026, splashPreload);
            return this;
        }

        public Builder setOrientation(int orientation) {
            values.put(260007, orientation);
            return this;
        }

        public Builder setMute(boolean isMute) {
            values.put(260010, isMute);
            return this;
        }

        public Builder setNoticeRatio(float noticeRatio) {
            values.put(260008,noticeRatio);
            return this;
        }

        public Builder setSizes(int[] sizes) {
            values.put(260017, sizes);
            return this;
        }

        /**
         * Passes values.build() through the constructor, so the null fallback to EMPTY_VALUE_SET
         * also covers the built set.
         */
        public AdLoadParams build() {
            return new AdLoadParams(values.build());
        }
    }
}
