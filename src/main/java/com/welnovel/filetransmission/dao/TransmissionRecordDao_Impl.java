/*
 * Implements the record DAO on a RoomDatabase. The constructor builds one insertion adapter and
 * one deletion adapter, and insert and delete each run inside their own transaction. queryByType
 * binds the file type, finds each column by name and builds one entity per row. The INSERT column
 * list must line up with bind indices 1 to 11, and the names read in queryByType must exist in the
 * table, or getColumnIndexOrThrow throws.
 */
package com.welnovel.filetransmission.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welnovel.filetransmission.entitys.TransmissionRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for TransmissionRecordEntity, in the form that Room's processor gives.
 */
public final class TransmissionRecordDao_Impl implements TransmissionRecordDao {
  /**
   * Every operation asserts that it is not running inside a suspending transaction on this
   * database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TransmissionRecordEntity> __insertionAdapterOfTransmissionRecordEntity;

  private final EntityDeletionOrUpdateAdapter<TransmissionRecordEntity> __deletionAdapterOfTransmissionRecordEntity;

  public TransmissionRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransmissionRecordEntity = new EntityInsertionAdapter<TransmissionRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database assigns a new key, while a
        // non-zero id makes OR REPLACE overwrite the row with that id. For example, a new entity
        // with id 0 is added, and a queried entity written back is replaced.
        return "INSERT OR REPLACE INTO `TransmissionRecordEntity` (`id`,`createTime`,`timeStr`,`type`,`fileType`,`filePath`,`size`,`duration`,`nameHead`,`name`,`phoneNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransmissionRecordEntity value) {
        // Index 1 is the id, and the following indices track the INSERT column list above, up to
        // 11.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCreateTime());
        // String fields are bound as NULL when they are null; the numeric getters are bound
        // directly with bindLong.
        if (value.getTimeStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeStr());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getFileType());
        if (value.getFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilePath());
        }
        if (value.getSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSize());
        }
        stmt.bindLong(8, value.getDuration());
        if (value.getNameHead() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNameHead());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoneNumber());
        }
      }
    };
    this.__deletionAdapterOfTransmissionRecordEntity = new EntityDeletionOrUpdateAdapter<TransmissionRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only, so every other field of the passed entities is ignored.
        return "DELETE FROM `TransmissionRecordEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransmissionRecordEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final TransmissionRecordEntity... entities) {
    // Throws if called from inside a suspending transaction on this database.
    __db.assertNotSuspendingTransaction();
    // All entities are written in one transaction. If an exception skips setTransactionSuccessful,
    // endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransmissionRecordEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TransmissionRecordEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity; an id with no matching row simply affects nothing.
      __deletionAdapterOfTransmissionRecordEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TransmissionRecordEntity> queryByType(final int fileType) {
    // The same SQL as the interface's @Query. id DESC breaks ties between records that share a
    // createTime.
    final String _sql = "SELECT * FROM TransmissionRecordEntity WHERE fileType = ? ORDER BY createTime DESC, id DESC";
    // Takes a pooled statement with room for one argument; release in the finally block returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once by name, so the column order of SELECT * does not matter; a
      // missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStr");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfNameHead = CursorUtil.getColumnIndexOrThrow(_cursor, "nameHead");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      // Sized to the row count; no matching rows give an empty list, not null.
      final List<TransmissionRecordEntity> _result = new ArrayList<TransmissionRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransmissionRecordEntity _item;
        _item = new TransmissionRecordEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        // Nullable text columns check isNull first, so a NULL cell stays null on the entity.
        _item.setTimeStr(_cursor.isNull(_cursorIndexOfTimeStr) ? null : _cursor.getString(_cursorIndexOfTimeStr));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setFileType(_cursor.getInt(_cursorIndexOfFileType));
        _item.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
        _item.setSize(_cursor.isNull(_cursorIndexOfSize) ? null : _cursor.getString(_cursorIndexOfSize));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _item.setNameHead(_cursor.isNull(_cursorIndexOfNameHead) ? null : _cursor.getString(_cursorIndexOfNameHead));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setPhoneNumber(_cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
