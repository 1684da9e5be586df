/*
 * Write access for the DbCountryToLanguage table. The constructor builds insert, delete and update
 * adapters that bind entity fields to positional parameters. Each batch method runs one adapter
 * over the whole list inside a single transaction, so an exception rolls back the entire batch.
 * Delete and update match rows by id.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCountryToLanguage;

import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class CountryToLanguageDaoImpl extends CountryToLanguageDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DbCountryToLanguage> __insertionAdapterOfDbCountryToLanguage;

  public final EntityDeletionOrUpdateAdapter<DbCountryToLanguage> __deletionAdapterOfDbCountryToLanguage;

  public final EntityDeletionOrUpdateAdapter<DbCountryToLanguage> __updateAdapterOfDbCountryToLanguage;

  public CountryToLanguageDaoImpl(AppDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfDbCountryToLanguage = new EntityInsertionAdapter<DbCountryToLanguage>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database assigns the key. A nonzero id is kept,
        // and OR REPLACE overwrites any row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `DbCountryToLanguage` (`connectionId`,`languageId`,`countryId`,`name`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbCountryToLanguage value) {
        if (value.connectionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.connectionId);
        }
        statement.bindLong(2, value.languageId);
        statement.bindLong(3, value.countryId);
        if (value.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.name);
        }
        statement.bindLong(5, value.id);
      }
    };
    this.__deletionAdapterOfDbCountryToLanguage = new EntityDeletionOrUpdateAdapter<DbCountryToLanguage>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; the languageId, countryId and name of the passed entity play no
        // part.
        return "DELETE FROM `DbCountryToLanguage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbCountryToLanguage value) {
        statement.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfDbCountryToLanguage = new EntityDeletionOrUpdateAdapter<DbCountryToLanguage>(__db) {
      @Override
      public String createQuery() {
        // Six parameters: the five columns, then id again for the WHERE clause. An entity with id
        // 7 binds 7 at both positions 5 and 6 and so rewrites the row that already has id 7.
        return "UPDATE OR REPLACE `DbCountryToLanguage` SET `connectionId` = ?,`languageId` = ?,`countryId` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbCountryToLanguage value) {
        if (value.connectionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.connectionId);
        }
        statement.bindLong(2, value.languageId);
        statement.bindLong(3, value.countryId);
        if (value.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.name);
        }
        statement.bindLong(5, value.id);
        statement.bindLong(6, value.id);
      }
    };
  }

  /**
   * Returns one row id per entity, in list order. An exception in any insert skips
   * setTransactionSuccessful, and endTransaction then rolls back the whole list.
   */
  @Override
  public List<Long> insertAndReturnIds(final List<? extends DbCountryToLanguage> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDbCountryToLanguage.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The count is the number of rows actually deleted; entities whose id has no row add nothing.
   */
  @Override
  public int deleteItems(final List<? extends DbCountryToLanguage> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __deletionAdapterOfDbCountryToLanguage.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Counts the rows changed across the batch, under the same all-or-nothing transaction as the
   * other writes.
   */
  @Override
  public int updateItems(final List<? extends DbCountryToLanguage> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfDbCountryToLanguage.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
