/*
 * The four home tab positions whose names label video ads.
 */
package com.brarefen.basecore;

/**
 * 广告位置：主页四个标签页
 */
public enum AdPosition {
    POSITION_ONE,
    POSITION_TWO,
    POSITION_THREE,
    POSITION_MINE
}
