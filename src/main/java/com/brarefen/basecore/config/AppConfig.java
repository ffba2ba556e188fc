/*
 * Keeps one shared AppConfig per process that compares the app's version code with the review code
 * from ReviewConfig.
 */
package com.brarefen.basecore.config;

import android.util.Log;

public class AppConfig {
	private static AppConfig instance;
	
	// 审核相关配置
	private ReviewConfig reviewConfig;
	
	// 当前版本号
	public int versionCode = 0;
	
	private AppConfig() {
		reviewConfig = new ReviewConfig();
	}
	
	/**
	 * Creates the instance lazily on first call and returns that same object afterwards.
	 */
	public static AppConfig getInstance() {
		if (instance == null) {
			instance = new AppConfig();
		}
		return instance;
	}
	
	public boolean isVersionAllowed() {
		Log.d("VTBAppBaseConfigMgr", "currentVercode："+versionCode+" ReviewCode："+reviewConfig.getReviewCode());
		// For example, versionCode 12 with review code 10 gives true; the default versionCode of 0
		// passes only when the review code is 0 or less.
		return versionCode >= reviewConfig.getReviewCode();
	}
	
	public ReviewConfig getReviewConfig() {
		return reviewConfig;
	}
	
	public boolean isReviewMode() {
		// Only a review mode of exactly 1 counts.
		return reviewConfig.getReviewMode() == 1;
	}
	
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
}
