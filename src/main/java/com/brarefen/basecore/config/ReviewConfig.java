/*
 * Read-only review code and review mode, each starting at zero, with no setters.
 */
package com.brarefen.basecore.config;

/**
 * 审核配置：审核版本号与审核模式（1 为审核中）
 */
public class ReviewConfig {
	private int reviewCode = 0;
	private int reviewMode = 0;
	
	public int getReviewCode() {
		return reviewCode;
	}
	
	public int getReviewMode() {
		return reviewMode;
	}
}
