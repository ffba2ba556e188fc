/*
 * Implements ReceiveRecordDao on a RoomDatabase with three statement adapters, built once in the
 * constructor, that copy a ReceiveRecordEntity field by field into SQL parameters. Each write
 * method opens a transaction, hands the whole batch to one adapter and commits only if every row
 * succeeds, so a batch is applied completely or not at all. The query path does the reverse,
 * turning cursor rows back into entities. Every method first checks that it is not running inside
 * a suspending transaction.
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

import com.tool.filetransfer17.entitys.ReceiveRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReceiveRecordDao_Impl implements ReceiveRecordDao {
  /**
   * Owns every statement and transaction used below; the adapters compile their SQL against it.
   */
  private final RoomDatabase __db;

  /**
   * Reused INSERT OR REPLACE statement; the bind positions must match the column order written in
   * its createQuery.
   */
  private final EntityInsertionAdapter<ReceiveRecordEntity> __insertionAdapterOfReceiveRecordEntity;

  /**
   * Deletes by id alone, so the other fields of the passed entity have no effect.
   */
  private final EntityDeletionOrUpdateAdapter<ReceiveRecordEntity> __deletionAdapterOfReceiveRecordEntity;

  /**
   * Rewrites all eight columns of the row whose id matches, binding nine parameters because id
   * appears in both SET and WHERE.
   */
  private final EntityDeletionOrUpdateAdapter<ReceiveRecordEntity> __updateAdapterOfReceiveRecordEntity;

  public ReceiveRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceiveRecordEntity = new EntityInsertionAdapter<ReceiveRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved entity lets SQLite choose the key if id
        // is an integer primary key, while an id of 5 replaces any existing row 5.
        return "INSERT OR REPLACE INTO `ReceiveRecordEntity` (`id`,`fileType`,`fileName`,`filePath`,`originalSize`,`date`,`originalDate`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiveRecordEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.fileType);
        // A null string is written as SQL NULL through bindNull instead of being passed to
        // bindString.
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
        stmt.bindLong(5, value.originalSize);
        stmt.bindLong(6, value.getDate());
        if (value.getOriginalDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOriginalDate());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtra());
        }
      }
    };
    this.__deletionAdapterOfReceiveRecordEntity = new EntityDeletionOrUpdateAdapter<ReceiveRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // An id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `ReceiveRecordEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiveRecordEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfReceiveRecordEntity = new EntityDeletionOrUpdateAdapter<ReceiveRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which also rolls back the surrounding batch
        // in update().
        return "UPDATE OR ABORT `ReceiveRecordEntity` SET `id` = ?,`fileType` = ?,`fileName` = ?,`filePath` = ?,`originalSize` = ?,`date` = ?,`originalDate` = ?,`extra` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiveRecordEntity value) {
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
        stmt.bindLong(5, value.originalSize);
        stmt.bindLong(6, value.getDate());
        if (value.getOriginalDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOriginalDate());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtra());
        }
        // The ninth parameter feeds WHERE; since SET writes back the same id, this statement never
        // changes a row's key.
        stmt.bindLong(9, value.id);
      }
    };
  }

  /**
   * If the third of five entities fails, the exception skips setTransactionSuccessful, and
   * endTransaction then rolls back the first two as well.
   */
  @Override
  public void insert(final ReceiveRecordEntity... entities) {
    // Fails fast when called inside a suspending transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceiveRecordEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same all-or-nothing transaction as insert; handleMultiple runs the DELETE once per
   * entity and its affected-row count is discarded.
   */
  @Override
  public void delete(final ReceiveRecordEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReceiveRecordEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An entity whose id matches no row changes nothing without error; only a constraint failure
   * aborts the batch.
   */
  @Override
  public void update(final ReceiveRecordEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReceiveRecordEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list overloads behave like the varargs forms; an empty list still opens and commits an
   * empty transaction.
   */
  @Override
  public void delete(final List<ReceiveRecordEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReceiveRecordEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ReceiveRecordEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceiveRecordEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ReceiveRecordEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReceiveRecordEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ReceiveRecordEntity> queryByFileType(final int fileType) {
    final String _sql = "SELECT * FROM ReceiveRecordEntity WHERE fileType = ? ORDER BY id DESC";
    // Borrows a pooled statement with one argument slot; it is handed back in the finally block,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal, so the cursor
    // stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfOriginalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "originalSize");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfOriginalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDate");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // Sized to the row count; with no matching rows the method returns an empty list, never
      // null.
      final List<ReceiveRecordEntity> _result = new ArrayList<ReceiveRecordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiveRecordEntity _item;
        _item = new ReceiveRecordEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.fileType = _cursor.getInt(_cursorIndexOfFileType);
        // Each nullable text column is checked with isNull first, so SQL NULL maps explicitly to a
        // Java null.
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
        _item.originalSize = _cursor.getLong(_cursorIndexOfOriginalSize);
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        final String _tmpOriginalDate;
        if (_cursor.isNull(_cursorIndexOfOriginalDate)) {
          _tmpOriginalDate = null;
        } else {
          _tmpOriginalDate = _cursor.getString(_cursorIndexOfOriginalDate);
        }
        _item.setOriginalDate(_tmpOriginalDate);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.setExtra(_tmpExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because every column maps to a primitive or a String without a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
