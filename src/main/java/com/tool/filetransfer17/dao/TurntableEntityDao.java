/*
 * Declares write-only Room access for TurntableEntity rows. It offers inserts that replace a row
 * with the same key, and deletes and updates matched by primary key, each in varargs and list
 * forms, but no query method.
 */
package com.tool.filetransfer17.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.tool.filetransfer17.entitys.TurntableEntity;

import java.util.List;

@Dao
public interface TurntableEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TurntableEntity... turntableEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TurntableEntity> entities);

    @Delete
    void delete(TurntableEntity... turntableEntities);

    @Delete
    void delete(List<TurntableEntity> entities);

    @Update
    void update(TurntableEntity... turntableEntities);

    @Update
    void update(List<TurntableEntity> entities);
}
