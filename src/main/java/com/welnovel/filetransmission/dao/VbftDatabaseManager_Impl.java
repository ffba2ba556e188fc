/*
 * Implements the transfer database on top of Room. On each open it creates the single table if it
 * is missing and checks that the stored table matches the expected columns. It also tracks writes
 * to that table so that observers hear of changes. The DAO is created on first request and then
 * shared. clearAllTables empties the table and compacts the file.
 */
package com.welnovel.filetransmission.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database behind VbftDatabaseManager, in the form that Room's processor gives.
 */
public final class VbftDatabaseManager_Impl extends VbftDatabaseManager {
  /**
   * Stored in room_master_table when the tables are created, and passed to RoomOpenHelper as both
   * the identity and the legacy hash, so that Room can compare it with the value kept in an
   * existing file.
   */
  private static final String IDENTITY_HASH = "7c1e5b0f3d2a4e6b8c9d0a1b2c3d4e5f";

  /**
   * Volatile so that the unlocked read in getTransmissionRecordDao sees a fully constructed DAO.
   */
  private volatile TransmissionRecordDao _transmissionRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1, the same as the version on the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column's type and NOT NULL flag must agree with onValidateSchema: primitive fields
        // are NOT NULL, and String fields may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransmissionRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `timeStr` TEXT, `type` INTEGER NOT NULL, `fileType` INTEGER NOT NULL, `filePath` TEXT, `size` TEXT, `duration` INTEGER NOT NULL, `nameHead` TEXT, `name` TEXT, `phoneNumber` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE under a fixed id keeps exactly one master row, even if this runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration: only the data table is dropped, and then each
        // registered callback is told.
        _db.execSQL("DROP TABLE IF EXISTS `TransmissionRecordEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned before the invalidation tracker and the callbacks run, so that both can use the
        // open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 11, one slot for each column that is put below.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(11);
        // Primary-key position 1 marks id as the key; position 0 on every other column keeps it
        // out of the key.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("timeStr", new TableInfo.Column("timeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("nameHead", new TableInfo.Column("nameHead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("TransmissionRecordEntity", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "TransmissionRecordEntity");
        // Any difference in the column set, a type, nullability or a key position makes validation
        // fail, and the message shows both table descriptions.
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "TransmissionRecordEntity(com.welnovel.filetransmission.entitys.TransmissionRecordEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder's configuration decides which SQLite implementation opens the
    // file.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only this one table is watched; the shadow-table and view maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TransmissionRecordEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TransmissionRecordEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended, so that the deletion is written from
      // the write-ahead log into the main file before the VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it needs, so that Room can check that they were
    // supplied.
    _typeConvertersMap.put(TransmissionRecordDao.class, TransmissionRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TransmissionRecordDao getTransmissionRecordDao() {
    if (_transmissionRecordDao != null) {
      return _transmissionRecordDao;
    } else {
      synchronized(this) {
        if(_transmissionRecordDao == null) {
          _transmissionRecordDao = new TransmissionRecordDao_Impl(this);
        }
        return _transmissionRecordDao;
      }
    }
  }
}
