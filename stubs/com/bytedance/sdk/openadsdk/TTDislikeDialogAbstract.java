package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's public custom dislike dialog base (not served by any registry); no
 * member is called here.
 */
public abstract class TTDislikeDialogAbstract {
}
