/*
 * Captures memory and storage sizes in bytes when constructed, because each field initializer
 * calls a MemoryUtil method at that moment.
 */
package com.zy.devicelibrary.stats;

import com.zy.devicelibrary.storage.MemoryUtil;

public class MemorySnapshot {

    public long totalMemory = MemoryUtil.getTotalMemory();
    public long availableMemory = MemoryUtil.getAvailableMemory();

    //系统存储
    public long dataTotalSpace = MemoryUtil.getDataTotalSpace();
    public long dataAvailableSpace = MemoryUtil.getDataAvailableSpace();

    //外部存储
    public long externalTotalSpace = MemoryUtil.getExternalTotalSpace();
    /**
     * Used space is total minus available, read in two separate queries; unmounted external
     * storage makes both 0, so this is 0.
     */
    public long usedExternalSpace = MemoryUtil.getExternalTotalSpace() - MemoryUtil.getExternalAvailableSpace();
}
