/*
 * Reads the total shared-clean, swappable-PSS and private-clean figures from a Debug.MemoryInfo.
 * Below KitKat each getter returns -1 and the MemoryInfo total methods are never called. The
 * static getters delegate to one implementation chosen by SDK level.
 */
package app.diag.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Debug;

public class MemoryStats {

    static BaseMemoryStats impl;

    static {
        // Chosen once at class load; Api19MemoryStats is constructed here only when SDK_INT is at
        // least 19, which its TargetApi annotation relies on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            impl = new Api19MemoryStats();
        } else {
            impl = new BaseMemoryStats();
        }
    }

    public static int getSharedClean(Debug.MemoryInfo info){
        return impl.getSharedClean(info);
    }

    public static int getSwappablePss(Debug.MemoryInfo info){
        return impl.getSwappablePss(info);
    }

    public static int getPrivateClean(Debug.MemoryInfo info){
        return impl.getPrivateClean(info);
    }

    private static class BaseMemoryStats {

        /**
         * -1 marks the figure as unavailable, so callers must not treat it as a size.
         */
        public int getSharedClean(Debug.MemoryInfo info){
            return -1;
        }

        public int getSwappablePss(Debug.MemoryInfo info){
            return -1;
        }

        public int getPrivateClean(Debug.MemoryInfo info){
            return -1;
        }

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static class Api19MemoryStats extends BaseMemoryStats {

        @Override
        public int getSharedClean(Debug.MemoryInfo info) {
            return info.getTotalSharedClean();
        }

        @Override
        public int getSwappablePss(Debug.MemoryInfo info) {
            return info.getTotalSwappablePss();
        }

        @Override
        public int getPrivateClean(Debug.MemoryInfo info) {
            return info.getTotalPrivateClean();
        }

    }

}
