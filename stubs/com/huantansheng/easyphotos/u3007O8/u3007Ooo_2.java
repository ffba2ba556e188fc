package com.huantansheng.easyphotos.u3007O8;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Stand-in for EasyPhotos' result callback (callback.SelectCallback), under the obfuscated name
 * that the app writes: the chosen entries, or a cancel when the album is closed.
 */
public abstract class u3007Ooo_2 {

    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
