/*
 * Small helpers over utilcode: one gives the size of a file or folder, and one writes the contacts
 * JSON that is sent as a file.
 */
package com.tool.filetransfer17.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 文件的大小，或文件夹中所有文件的大小之和（字节）
     */
    public static long getFileOrFolderSize(File file) {
        // The name is fully qualified because this class is also called FileUtils.
        return com.blankj.utilcode.util.FileUtils.getLength(file);
    }

    /**
     * 把要发送的联系人（JSON）写入缓存目录中的 fileName.json，返回其路径；写入失败时返回""
     */
    public static String createContactsTransferFile(Context context, String fileName, String contents) {
        // Files go to a contacts/ subfolder of the cache directory; for example, fileName "list"
        // becomes contacts/list.json. Callers must treat an empty return as a failed write.
        File file = new File(context.getCacheDir(), "contacts/" + fileName + ".json");
        return FileIOUtils.writeFileFromString(file, contents) ? file.getPath() : "";
    }
}
