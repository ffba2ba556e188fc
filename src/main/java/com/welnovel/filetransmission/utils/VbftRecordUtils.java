/*
 * Builds one transmission record from a finished file transfer and inserts it into the database
 * through the manager's record DAO. The date text, size text, duration and contact fields are all
 * derived here from the transfer and the current time.
 */
package com.welnovel.filetransmission.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.welnovel.filetransmission.dao.VbftDatabaseManager;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.entitys.TransmissionRecordEntity;

import org.json.JSONObject;

public class VbftRecordUtils {

    public static void insertTransmissionRecord(FileTransfer fileTransfer, boolean sent) {
        TransmissionRecordEntity transmissionRecordEntity = new TransmissionRecordEntity();
        transmissionRecordEntity.setCreateTime(System.currentTimeMillis());
        // Formatted from the same createTime value, so the day text always matches the stored
        // timestamp.
        transmissionRecordEntity.setTimeStr(TimeUtils.millis2String(transmissionRecordEntity.getCreateTime(), "yyyy-MM-dd"));
        // Sent transfers are stored as 1 and received ones as 0.
        transmissionRecordEntity.setType(sent ? 1 : 0);
        transmissionRecordEntity.setFileType(fileTransfer.getFileType());
        transmissionRecordEntity.setFilePath(fileTransfer.getFilePath());
        // Size is stored as display text, e.g. 2048 bytes becomes "2KB".
        transmissionRecordEntity.setSize(VTBStringUtils.getFileSize(fileTransfer.getFileSize()));
        // Duration is read from the file path for video and audio only, and is 0 when the file
        // cannot be prepared.
        if (fileTransfer.getFileType() == MediaFile.FILE_TYPE_VIDEO || fileTransfer.getFileType() == MediaFile.FILE_TYPE_AUDIO) {
            transmissionRecordEntity.setDuration(VTBStringUtils.getLocalVideoDuration(fileTransfer.getFilePath()));
        }
        // For type 5 the extra field holds contact JSON; missing keys give empty strings, and a
        // parse failure is logged while the record is still inserted without contact fields.
        if (fileTransfer.getFileType() == 5) {
            try {
                //通讯录发送
                JSONObject jsonObject = new JSONObject(fileTransfer.getExtra());
                transmissionRecordEntity.setNameHead(jsonObject.optString("nameHead"));
                transmissionRecordEntity.setName(jsonObject.optString("name"));
                transmissionRecordEntity.setPhoneNumber(jsonObject.optString("phoneNumber"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //保存传输记录到数据库
        VbftDatabaseManager.getInstance(Utils.getApp()).getTransmissionRecordDao().insert(transmissionRecordEntity);
    }



}
