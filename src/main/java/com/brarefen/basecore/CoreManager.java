package com.brarefen.basecore;

/**
 * The same core manager as BaseCoreManager, under the name that the media list calls.
 */
public class CoreManager {

    /**
     * Hands out the BaseCoreManager singleton itself, not a second instance.
     */
    public static BaseCoreManager getInstance() {
        return BaseCoreManager.getInstance();
    }
}
