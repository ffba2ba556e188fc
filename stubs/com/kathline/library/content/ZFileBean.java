package com.kathline.library.content;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the file picker library's (com.kathline.library) file entry: one file that a search
 * found, with its name, path, size in bytes, last change as epoch milliseconds (originalDate) and
 * as text (date).
 */
public class ZFileBean {
    private final String fileName;
    private final String filePath;
    private final long originalSize;
    private final String originalDate;
    private final String date;

    public ZFileBean(File file) {
        fileName = file.getName();
        filePath = file.getPath();
        originalSize = file.length();
        originalDate = String.valueOf(file.lastModified());
        date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(file.lastModified()));
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getOriginalSize() {
        return originalSize;
    }

    public String getOriginalDate() {
        return originalDate;
    }

    public String getDate() {
        return date;
    }
}
