/*
 * Room entity for one transfer record, stored as a row of the TransmissionRecordEntity table, with
 * its columns named after the fields; Room reads and writes it through the getters and setters.
 */
package com.welnovel.filetransmission.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One transfer record. type is the direction (1 sent, 0 received), fileType the file-type code;
 * nameHead, name and phoneNumber are a contact's (fileType 5).
 */
@Entity
public class TransmissionRecordEntity {

    /**
     * With autoGenerate, an id of 0 at insert lets SQLite assign the next id; because the column
     * is AUTOINCREMENT, the ids of deleted rows are not given out again.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Primitive fields map to NOT NULL columns, so a value that was never set is stored as 0
     * rather than null.
     */
    private long createTime;
    private String timeStr;
    private int type;
    private int fileType;
    private String filePath;
    /**
     * Kept as TEXT rather than a byte count, so SQL sorts and compares it as text, for example "9"
     * after "10".
     */
    private String size;
    private long duration;
    /**
     * The contact fields may be null; they are the ones that a contact record fills in.
     */
    private String nameHead;
    private String name;
    private String phoneNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getNameHead() {
        return nameHead;
    }

    public void setNameHead(String nameHead) {
        this.nameHead = nameHead;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
