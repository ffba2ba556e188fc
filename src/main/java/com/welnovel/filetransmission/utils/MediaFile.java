package com.welnovel.filetransmission.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The type of a file by its extension. The types are the transfer's file-type codes: 1 picture,
 * 2 video, 3 audio, 4 archive, 6 app, 7 document (5, a contact, is set by the sender).
 */
public class MediaFile {

    public static final int FILE_TYPE_IMAGE = 1;
    public static final int FILE_TYPE_VIDEO = 2;
    public static final int FILE_TYPE_AUDIO = 3;
    public static final int FILE_TYPE_ZIP = 4;
    public static final int FILE_TYPE_APK = 6;
    public static final int FILE_TYPE_DOCUMENT = 7;

    /**
     * Filled by the static block before any lookup. Adding an extension twice keeps the later
     * type.
     */
    private static final Map<String, MediaFileType> TYPES = new HashMap<>();

    static {
        add(FILE_TYPE_IMAGE, "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");
        add(FILE_TYPE_VIDEO, "mp4", "mkv", "3gp", "avi", "mov", "wmv", "flv", "webm");
        add(FILE_TYPE_AUDIO, "mp3", "aac", "wav", "m4a", "ogg", "flac", "amr", "wma");
        add(FILE_TYPE_ZIP, "zip", "rar", "7z", "tar", "gz");
        add(FILE_TYPE_APK, "apk");
        add(FILE_TYPE_DOCUMENT, "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "json");
    }

    public static class MediaFileType {
        public final int fileType;

        MediaFileType(int fileType) {
            this.fileType = fileType;
        }
    }

    private static void add(int fileType, String... extensions) {
        for (String extension : extensions) {
            TYPES.put(extension, new MediaFileType(fileType));
        }
    }

    /**
     * null when the extension is none of the known ones.
     */
    public static MediaFileType getFileType(String path) {
        // The dot is searched in the whole path. "photo.JPG" gives an image, "dir.v2/file" looks
        // up "v2/file" and gives null, and a trailing dot looks up "" and gives null.
        int dot = path.lastIndexOf('.');
        // Locale.ROOT keeps lower-casing independent of the device language.
        return dot < 0 ? null : TYPES.get(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    public static boolean isImageFileType(int fileType) {
        return fileType == FILE_TYPE_IMAGE;
    }

    public static boolean isVideoFileType(int fileType) {
        return fileType == FILE_TYPE_VIDEO;
    }
}
