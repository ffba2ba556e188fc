/*
 * Room DAO over the EncryptFileEntity table: three statement adapters, built once in the
 * constructor, bind an entity's fields to insert, delete-by-id and update SQL. Each write method
 * wraps its adapter call in a transaction that commits only if the whole batch succeeds. The
 * single query reads the rows of one fileType, newest id first, and maps each cursor row into a
 * new entity.
 */
package com.tool.filetransfer17.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tool.filetransfer17.entitys.EncryptFileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for EncryptFileEntity, in the form of the other DAO implementations: each write runs in
 * its own transaction.
 */
public final class EncryptFileDao_Impl implements EncryptFileDao {
  /**
   * The database every adapter and query runs on; the same instance begins, commits and ends each
   * transaction here.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EncryptFileEntity> __insertionAdapterOfEncryptFileEntity;

  private final EntityDeletionOrUpdateAdapter<EncryptFileEntity> __deletionAdapterOfEncryptFileEntity;

  private final EntityDeletionOrUpdateAdapter<EncryptFileEntity> __updateAdapterOfEncryptFileEntity;

  public EncryptFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEncryptFileEntity = new EntityInsertionAdapter<EncryptFileEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns a new rowid.
        return "INSERT OR REPLACE INTO `EncryptFileEntity` (`id`,`fileType`,`fileName`,`filePath`,`originalPath`,`originalSize`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Positions follow the column list: 1 id, 2 fileType, 3 to 5 the nullable text columns, 6
      // originalSize, 7 date. With id 0 a new row is added; with id 7 and a row 7 present, OR
      // REPLACE deletes that row and inserts this one.
      @Override
      public void bind(SupportSQLiteStatement stmt, EncryptFileEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.fileType);
        if (value.fileName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fileName);
        }
        if (value.filePath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.filePath);
        }
        if (value.originalPath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.originalPath);
        }
        stmt.bindLong(6, value.originalSize);
        stmt.bindLong(7, value.date);
      }
    };
    // Deletes match on id alone; the other fields are ignored, and an id with no row deletes
    // nothing.
    this.__deletionAdapterOfEncryptFileEntity = new EntityDeletionOrUpdateAdapter<EncryptFileEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EncryptFileEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EncryptFileEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    // UPDATE OR ABORT: a constraint conflict aborts the statement and throws, which leaves the
    // enclosing transaction uncommitted.
    this.__updateAdapterOfEncryptFileEntity = new EntityDeletionOrUpdateAdapter<EncryptFileEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EncryptFileEntity` SET `id` = ?,`fileType` = ?,`fileName` = ?,`filePath` = ?,`originalPath` = ?,`originalSize` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EncryptFileEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.fileType);
        if (value.fileName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fileName);
        }
        if (value.filePath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.filePath);
        }
        if (value.originalPath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.originalPath);
        }
        stmt.bindLong(6, value.originalSize);
        stmt.bindLong(7, value.date);
        // The WHERE id comes from the same field as the SET id, so an update never moves a row to
        // another id; an id with no row changes nothing.
        stmt.bindLong(8, value.id);
      }
    };
  }

  @Override
  public void insert(final EncryptFileEntity... entities) {
    // Throws when called inside a suspending Room transaction; each write method and the query
    // start with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids assigned by SQLite are not written back, so an entity inserted with id 0 still holds 0
      // afterwards.
      __insertionAdapterOfEncryptFileEntity.insert(entities);
      // Without this call endTransaction rolls back, so an exception on any entity undoes the
      // whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<EncryptFileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEncryptFileEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EncryptFileEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and returns the affected count, which is
      // discarded here.
      __deletionAdapterOfEncryptFileEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<EncryptFileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEncryptFileEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EncryptFileEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEncryptFileEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<EncryptFileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEncryptFileEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EncryptFileEntity> query(final int fileType) {
    final String _sql = "SELECT * FROM EncryptFileEntity WHERE fileType = ? ORDER BY id DESC";
    // Acquires a pooled statement with one argument slot; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, fileType);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is not copied into memory first; null: no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
      final int _cursorIndexOfOriginalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "originalSize");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Sized to the row count, so a fileType with no rows gives an empty list, never null.
      final List<EncryptFileEntity> _result = new ArrayList<EncryptFileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EncryptFileEntity _item = new EncryptFileEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.fileType = _cursor.getInt(_cursorIndexOfFileType);
        // Nullable text columns are checked with isNull first; the NOT NULL numeric columns are
        // read directly.
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
          _item.originalPath = null;
        } else {
          _item.originalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        }
        _item.originalSize = _cursor.getLong(_cursorIndexOfOriginalSize);
        _item.date = _cursor.getLong(_cursorIndexOfDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even on exception: the cursor is closed and the statement returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
