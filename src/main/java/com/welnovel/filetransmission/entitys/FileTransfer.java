package com.welnovel.filetransmission.entitys;

import com.welnovel.filetransmission.utils.MediaFile;

import java.io.File;
import java.io.Serializable;

/**
 * The header of one transfer: what the sender tells the receiver before the file's bytes. On the
 * receiving side filePath is where the file is stored.
 */
public class FileTransfer implements Serializable {

    private String filePath;
    private String fileName;
    private long fileSize;
    /**
     * The file-type code (see MediaFile); a file of an unknown kind counts as a document.
     */
    private int fileType;
    private String md5;
    private String senderName;
    /**
     * For a contact (type 5): JSON with nameHead, name and phoneNumber.
     */
    private String extra;

    public FileTransfer(File file) {
        filePath = file.getPath();
        fileName = file.getName();
        fileSize = file.length();
        MediaFile.MediaFileType type = MediaFile.getFileType(fileName);
        fileType = type == null ? MediaFile.FILE_TYPE_DOCUMENT : type.fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "FileTransfer{fileName='" + fileName + "', filePath='" + filePath + "', fileSize=" + fileSize
                + ", fileType=" + fileType + ", md5='" + md5 + "', senderName='" + senderName + "'}";
    }
}
