/*
 * Room stores one row per file; a new entity's id of 0 lets Room assign the key on insert, and
 * EncryptFilePresenter fills date with currentTimeMillis.
 */
package com.tool.filetransfer17.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 私密文件夹里的一个文件：filePath 是它在私密文件夹里的位置，originalPath 是移入前的位置
 */
@Entity
public class EncryptFileEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int fileType;
    public String fileName;
    public String filePath;
    public String originalPath;
    public long originalSize;
    public long date;
}
