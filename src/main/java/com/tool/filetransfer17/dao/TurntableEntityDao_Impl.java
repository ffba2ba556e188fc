/*
 * Implements TurntableEntityDao on a RoomDatabase with three statement adapters, built once in the
 * constructor, that bind a TurntableEntity's id, title and content as SQL parameters. Each write
 * method wraps its whole batch in one transaction that commits only when every row succeeds. Here
 * id is a nullable object, so a null id is bound directly as SQL NULL, whereas the receive-record
 * implementation translates an id of 0 into NULL.
 */
package com.tool.filetransfer17.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tool.filetransfer17.entitys.TurntableEntity;

import java.util.Collections;
import java.util.List;

public final class TurntableEntityDao_Impl implements TurntableEntityDao {
  /**
   * Supplies the transactions, and the adapters compile their statements against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TurntableEntity> __insertionAdapterOfTurntableEntity;

  private final EntityDeletionOrUpdateAdapter<TurntableEntity> __deletionAdapterOfTurntableEntity;

  private final EntityDeletionOrUpdateAdapter<TurntableEntity> __updateAdapterOfTurntableEntity;

  public TurntableEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTurntableEntity = new EntityInsertionAdapter<TurntableEntity>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif: an id of 0 is stored as key 0, and only a null id is written as
        // NULL, which lets SQLite choose the key if id is an integer primary key.
        return "INSERT OR REPLACE INTO `TurntableEntity` (`id`,`title`,`content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurntableEntity value) {
        // A null id is bound explicitly, because unboxing it for bindLong would throw
        // NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    this.__deletionAdapterOfTurntableEntity = new EntityDeletionOrUpdateAdapter<TurntableEntity>(__db) {
      @Override
      public String createQuery() {
        // With a null id the clause becomes id = NULL, which SQL never treats as true, so an
        // entity without a key deletes nothing.
        return "DELETE FROM `TurntableEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurntableEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTurntableEntity = new EntityDeletionOrUpdateAdapter<TurntableEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception that rolls back the whole batch
        // in update().
        return "UPDATE OR ABORT `TurntableEntity` SET `id` = ?,`title` = ?,`content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurntableEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        // Parameter 4 feeds WHERE and repeats the id from parameter 1, so the key is unchanged; a
        // null id matches no row and updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
  }

  /**
   * Runs the batch in one transaction: an exception skips setTransactionSuccessful, so
   * endTransaction rolls back any rows already inserted, such as the first two of three.
   */
  @Override
  public void insert(final TurntableEntity... entities) {
    // Fails fast when called inside a suspending transaction, before a transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTurntableEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple counts the affected rows, but the count is discarded, so callers get no sign of
   * entities that matched nothing.
   */
  @Override
  public void delete(final TurntableEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTurntableEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TurntableEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTurntableEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list forms mirror the varargs forms; an empty list commits an empty transaction.
   */
  @Override
  public void delete(final List<TurntableEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTurntableEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TurntableEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTurntableEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<TurntableEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTurntableEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list is empty because id, title and content need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
