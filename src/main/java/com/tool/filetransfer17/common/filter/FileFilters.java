/*
 * Lowercase file-extension lists, without dots, for finding documents and archives by suffix.
 */
package com.tool.filetransfer17.common.filter;

/**
 * 按文件后缀查找文件时用的后缀（不带点）
 */
public class FileFilters {

    /**
     * WORD_SUFFIXES refers to this same array, so changing an element changes both lists.
     */
    public static final String[] DOCUMENT_SUFFIXES = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "pdf"};

    /**
     * 发送页的文档：与 DOCUMENT_SUFFIXES 相同
     */
    public static final String[] WORD_SUFFIXES = DOCUMENT_SUFFIXES;

    public static final String[] ZIP_SUFFIXES = {"zip", "rar", "7z"};
}
