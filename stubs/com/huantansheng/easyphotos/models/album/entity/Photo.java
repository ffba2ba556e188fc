package com.huantansheng.easyphotos.models.album.entity;

/**
 * Stand-in for EasyPhotos' album entry (com.huantansheng.easyphotos.models.album.entity.Photo):
 * one picture or video that the album offers; 〇O8 is its path, the name that the app reads.
 */
public class Photo {

    public String 〇O8;

    public Photo(String path) {
        〇O8 = path;
    }
}
