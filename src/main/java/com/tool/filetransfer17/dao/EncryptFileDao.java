/*
 * Declares Room data access for EncryptFileEntity rows. It offers inserts that overwrite a row
 * whose key already exists, deletes and updates matched by primary key, each in varargs and list
 * forms, and a lookup filtered by file type.
 */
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
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EncryptFileEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<EncryptFileEntity> entities);

    @Delete
    void delete(EncryptFileEntity... entities);

    @Delete
    void delete(List<EncryptFileEntity> entities);

    @Update
    void update(EncryptFileEntity... entities);

    @Update
    void update(List<EncryptFileEntity> entities);

    /**
     * Rows with the highest id come first, and a fileType with no rows gives an empty list.
     */
    @Query("SELECT * FROM EncryptFileEntity WHERE fileType = :fileType ORDER BY id DESC")
    List<EncryptFileEntity> query(int fileType);
}
