/*
 * Concrete Room database that creates the three tables on first open, records the schema identity
 * hash and has it checked on each open, and lazily builds one DAO of each kind bound to itself.
 * TABLES drives dropping, clearing and change tracking, so all three paths cover the same tables.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.tool.filetransfer17.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The database's open helper and DAOs, in the form Room generates them: tables are created on the
 * first open and the schema's identity hash is checked on each open.
 */
public final class DatabaseManager_Impl extends DatabaseManager {
  /**
   * Names must match the CREATE statements; the invalidation tracker, the drop path and the clear
   * path all iterate this array.
   */
  private static final String[] TABLES = {"ReceiveRecordEntity", "EncryptFileEntity", "TurntableEntity"};

  /**
   * Built on first request under a lock on this database; volatile lets later reads see the built
   * object without locking.
   */
  private volatile ReceiveRecordDao _receiveRecordDao;

  private volatile EncryptFileDao _encryptFileDao;

  private volatile TurntableEntityDao _turntableEntityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version; the two strings after the delegate are the
    // identity and legacy hashes that RoomOpenHelper compares with room_master_table on open, so
    // the first must stay equal to the value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReceiveRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileType` INTEGER NOT NULL, `fileName` TEXT, `filePath` TEXT, `originalSize` INTEGER NOT NULL, `date` INTEGER NOT NULL, `originalDate` TEXT, `extra` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EncryptFileEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileType` INTEGER NOT NULL, `fileName` TEXT, `filePath` TEXT, `originalPath` TEXT, `originalSize` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TurntableEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `content` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this id, overwriting any earlier stored hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f1c8a7e2b9d4c3a8e6f0b1d2c3e4f5a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity tables; room_master_table is left in place.
        for (String table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The null guard covers a database built without extra callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is kept and its change tracking set up before any user callback runs, so
        // callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }
    }, "5f1c8a7e2b9d4c3a8e6f0b1d2c3e4f5a", "9a3e51c0d7b2f8e64c1a0b9d8e7f6a5b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes of all tables commit together; a failure leaves every table unchanged.
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends: a full WAL checkpoint writes pending pages back, then
      // VACUUM shrinks the file, but only when no outer transaction is open, because SQLite
      // rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ReceiveRecordDao getReceiveRecordDao() {
    // Same double-checked pattern as the other two getters, locking on this instance so each DAO
    // is built once.
    if (_receiveRecordDao == null) {
      synchronized (this) {
        if (_receiveRecordDao == null) {
          _receiveRecordDao = new ReceiveRecordDao_Impl(this);
        }
      }
    }
    return _receiveRecordDao;
  }

  @Override
  public EncryptFileDao getEncryptFileDao() {
    if (_encryptFileDao == null) {
      synchronized (this) {
        if (_encryptFileDao == null) {
          _encryptFileDao = new EncryptFileDao_Impl(this);
        }
      }
    }
    return _encryptFileDao;
  }

  @Override
  public TurntableEntityDao getTurntableEntityDao() {
    if (_turntableEntityDao == null) {
      synchronized (this) {
        if (_turntableEntityDao == null) {
          _turntableEntityDao = new TurntableEntityDao_Impl(this);
        }
      }
    }
    return _turntableEntityDao;
  }
}
