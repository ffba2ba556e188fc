package com.welnovel.filetransmission.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welnovel.filetransmission.entitys.TransmissionRecordEntity;

import java.util.List;

@Dao
public interface TransmissionRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TransmissionRecordEntity... entities);

    @Delete
    void delete(List<TransmissionRecordEntity> entities);

    /**
     * The records of one file type (not the direction, which is the type column), newest first.
     */
    @Query("SELECT * FROM TransmissionRecordEntity WHERE fileType = :fileType ORDER BY createTime DESC, id DESC")
    List<TransmissionRecordEntity> queryByType(int fileType);
}
