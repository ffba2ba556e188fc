package com.tool.filetransfer17.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tool.filetransfer17.entitys.EncryptFileEntity;

import java.util.List;

@Dao
public interface EncryptFileDao {
    /**
     * REPLACE overwrites an existing row with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EncryptFileEntity... moneyDetailEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<EncryptFileEntity> moneyDetailEntities);

    @Delete
    void delete(EncryptFileEntity... moneyDetailEntities);

    @Delete
    void delete(List<EncryptFileEntity> moneyDetailEntities);

    /**
     * This matches by primary key, and entities that have no row are ignored.
     */
    @Update
    void update(EncryptFileEntity... moneyDetailEntities);

    @Update
    void update(List<EncryptFileEntity> moneyDetailEntities);

    /**
     * The result is ordered newest id first, and it is empty when nothing has this fileType.
     */
    @Query("SELECT * FROM EncryptFileEntity WHERE fileType = :fileType ORDER BY id DESC")
    List<EncryptFileEntity> query(int fileType);
}
