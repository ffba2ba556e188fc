/*
 * Declares the Room database holding transfer records and gives out one shared instance per
 * process, built on the first getInstance call; records are read and written through the DAO that
 * Room implements.
 */
package com.welnovel.filetransmission.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welnovel.filetransmission.entitys.TransmissionRecordEntity;

/**
 * The transfer module's database: its transfer records.
 */
@Database(entities = {TransmissionRecordEntity.class}, version = 1, exportSchema = false)
public abstract class VbftDatabaseManager extends RoomDatabase {

    private static volatile VbftDatabaseManager instance;

    public static VbftDatabaseManager getInstance(Context context) {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // database, and the check inside the lock stops two threads from both building one.
        if (instance == null) {
            synchronized (VbftDatabaseManager.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), VbftDatabaseManager.class, "vbft_transfer.db").build();
                }
            }
        }
        return instance;
    }

    public abstract TransmissionRecordDao getTransmissionRecordDao();
}
