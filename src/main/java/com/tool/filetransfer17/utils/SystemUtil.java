/*
 * bytes2kb delegates to VTBStringUtils.getFileSize, so its text format follows that method.
 */
package com.tool.filetransfer17.utils;

/**
 * 系统相关的小工具
 */
public class SystemUtil {

    /**
     * 字节数转为大小文本，如 1536 为 "1KB"
     */
    public static String bytes2kb(long bytes) {
        return VTBStringUtils.getFileSize(bytes);
    }
}
