/*
 * Room database over three entity tables, reached through one lazily built shared instance whose
 * abstract getters Room implements to hand out the DAOs.
 */
package com.tool.filetransfer17.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.tool.filetransfer17.entitys.EncryptFileEntity;
import com.tool.filetransfer17.entitys.ReceiveRecordEntity;
import com.tool.filetransfer17.entitys.TurntableEntity;

/**
 * 应用的记录数据库：接收记录、私密文件、转盘
 */
@Database(entities = {ReceiveRecordEntity.class, EncryptFileEntity.class, TurntableEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    private static volatile DatabaseManager instance;

    // Double-checked locking: once the instance is built, the volatile read lets calls skip the
    // lock, and the second null check stops two racing threads from each building a database.
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // Only the first caller's context is used, and only as its application
                    // context, so the singleton keeps no activity alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "filetransfer17.db").build();
                }
            }
        }
        return instance;
    }

    public abstract ReceiveRecordDao getReceiveRecordDao();

    public abstract EncryptFileDao getEncryptFileDao();

    public abstract TurntableEntityDao getTurntableEntityDao();
}
