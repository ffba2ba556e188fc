/*
 * Reports whether external storage is mounted by comparing Environment's current state with
 * MEDIA_MOUNTED; read-only media counts as unmounted.
 */
package com.zy.devicelibrary.storage;

import android.os.Environment;

public class StorageState {

    public StorageState() {

    }

    /**
     * 储存状态是否可用
     *
     * @return 是否可用
     */
    public static boolean isMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
