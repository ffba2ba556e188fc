/*
 * Computes the external storage usage percentage from a snapshot and publishes it as a new
 * AppContext.usageRate object.
 */
package com.zy.devicelibrary.storage;

import com.zy.devicelibrary.AppContext;
import com.zy.devicelibrary.stats.MemorySnapshot;
import com.zy.devicelibrary.stats.UsageRate;

public class StorageUtils {

    /**
     * 由存储快照算出外部存储使用率，写入 AppContext.usageRate，返回该快照
     */
    public static MemorySnapshot load(MemorySnapshot snapshot) {
        UsageRate usageRate = new UsageRate();
        if (snapshot.externalTotalSpace > 0) {
            // The result is truncated, not rounded: 37 used of 80 total gives 46. A zero or
            // negative total leaves the rate at 0.
            usageRate.rate = (int) (snapshot.usedExternalSpace * 100 / snapshot.externalTotalSpace);
        }
        AppContext.usageRate = usageRate;
        return snapshot;
    }
}
