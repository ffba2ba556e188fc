/*
 * Room row for one received file. The public fields and the private ones reached through getters
 * and setters are all columns. extra carries a contact as JSON, which getPhoneNameInfo turns back
 * into an object.
 */
package com.tool.filetransfer17.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.tool.filetransfer17.ui.transmissio.data.PhoneNameInfo;

/**
 * 接收记录：一个收到的文件，联系人记录的内容在 extra 里（JSON）
 */
@Entity
public class ReceiveRecordEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int fileType;
    public String fileName;
    public String filePath;
    public long originalSize;
    private long date;
    private String originalDate;
    private String extra;

    public int getFileType() {
        return fileType;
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

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getOriginalDate() {
        return originalDate;
    }

    public void setOriginalDate(String originalDate) {
        this.originalDate = originalDate;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * The contact of a contact record, read from extra; null when extra holds none.
     */
    public PhoneNameInfo getPhoneNameInfo() {
        // Gson parses extra again on every call, so each call returns a separate object and
        // changing it does not update extra; text that is not valid JSON makes fromJson throw.
        return extra == null ? null : new Gson().fromJson(extra, PhoneNameInfo.class);
    }
}
