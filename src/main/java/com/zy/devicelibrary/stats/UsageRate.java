/*
 * A mutable holder for one storage usage percentage.
 */
package com.zy.devicelibrary.stats;

public class UsageRate {

    /**
     * 外部存储已用百分比，0 到 100
     */
    public int rate;
}
