/*
 * Declares Room data access for ReceiveRecordEntity rows, implemented by ReceiveRecordDao_Impl. It
 * offers replacing inserts and key-matched deletes and updates, each in varargs and list forms,
 * and a query that returns the records of one file type.
 */
package com.tool.filetransfer17.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tool.filetransfer17.entitys.ReceiveRecordEntity;

import java.util.List;

@Dao
public interface ReceiveRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReceiveRecordEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ReceiveRecordEntity> entities);

    @Delete
    void delete(ReceiveRecordEntity... entities);

    @Delete
    void delete(List<ReceiveRecordEntity> entities);

    @Update
    void update(ReceiveRecordEntity... entities);

    @Update
    void update(List<ReceiveRecordEntity> entities);

    /**
     * Results are sorted by id descending, so stored ids 1, 4 and 9 come back as 9, 4, 1.
     */
    @Query("SELECT * FROM ReceiveRecordEntity WHERE fileType = :fileType ORDER BY id DESC")
    List<ReceiveRecordEntity> queryByFileType(int fileType);
}
