/*
 * Room data access for search-related product totals, keyed by connection id. Each write runs in
 * its own transaction through the insertion, deletion and update adapters or a shared prepared
 * statement, and commits only when the statement completes. The count query reads productsCount
 * from the first matching row. The statements built in the constructor are reused: each call
 * acquires one and releases it afterwards.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProductTotals;

import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class SearchRelatedProductTotalsDao extends BaseSearchRelatedProductTotalsDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<DbSearchRelatedProductTotals> __insertionAdapterOfDbSearchRelatedProductTotals;
  public final EntityDeletionOrUpdateAdapter<DbSearchRelatedProductTotals> __deletionAdapterOfDbSearchRelatedProductTotals;
  public final EntityDeletionOrUpdateAdapter<DbSearchRelatedProductTotals> __updateAdapterOfDbSearchRelatedProductTotals;
  public final SharedSQLiteStatement __preparedStmtOfDeleteByConnectionId;
  public final SharedSQLiteStatement __preparedStmtOfUpdateProductsCount;

  @Override
  public long insert(Object dbSearchRelatedProductTotals) {
    // Fails if called inside a suspending transaction, so these blocking calls are not mixed with
    // coroutine transactions.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long id = this.__insertionAdapterOfDbSearchRelatedProductTotals.insertAndReturnId((DbSearchRelatedProductTotals) dbSearchRelatedProductTotals);
      // Only marking success commits; if the insert throws, endTransaction rolls the transaction
      // back.
      this.__db.setTransactionSuccessful();
      return id;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByConnectionId(String str) {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls and must be released after use, which both exit
    // paths below do.
    SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByConnectionId.acquire();
    statement.bindString(1, str);
    this.__db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } catch (Throwable error) {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteByConnectionId.release(statement);
      throw error;
    }
    this.__db.endTransaction();
    SharedSQLiteStatement sharedSQLiteStatement = this.__preparedStmtOfDeleteByConnectionId;
    sharedSQLiteStatement.release(statement);
  }

  @Override
  public void updateProductsCount(String str, int productsCount) {
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = this.__preparedStmtOfUpdateProductsCount.acquire();
    statement.bindLong(1, (long) productsCount);
    // A null connection id binds SQL NULL; since connectionId = NULL is never true, no row is
    // updated.
    if (str == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, str);
    }
    this.__db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      SharedSQLiteStatement sharedSQLiteStatement = this.__preparedStmtOfUpdateProductsCount;
      sharedSQLiteStatement.release(statement);
    }
  }

  @Override
  public int deleteAll(List<? extends DbSearchRelatedProductTotals> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Sums the rows affected by each entity's delete by id, so an entity whose id has no row
      // adds 0.
      int count = this.__deletionAdapterOfDbSearchRelatedProductTotals.handleMultiple(list) + 0;
      this.__db.setTransactionSuccessful();
      return count;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(List<? extends DbSearchRelatedProductTotals> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns one row id per entity, in list order.
      List<Long> ids = this.__insertionAdapterOfDbSearchRelatedProductTotals.insertAndReturnIdsList(list);
      this.__db.setTransactionSuccessful();
      return ids;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int updateAll(List<? extends DbSearchRelatedProductTotals> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int count = this.__updateAdapterOfDbSearchRelatedProductTotals.handleMultiple(list) + 0;
      this.__db.setTransactionSuccessful();
      return count;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Integer getProductsCount(String str) {
    // The second argument is the number of bind slots in the query.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT productsCount\n        FROM DbSearchRelatedProductTotals\n        WHERE connectionId = ?\n        ", 1);
    // A null id binds NULL, which matches no row, so the method returns null.
    if (str == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, str);
    }
    this.__db.assertNotSuspendingTransaction();
    Integer num = null;
    Cursor copyWindowedCursor = DBUtil.query(this.__db, query, false, null);
    try {
      // Returns null when no row matches or its productsCount is NULL; with several matching rows
      // only the first is read.
      if (copyWindowedCursor.moveToFirst() && !copyWindowedCursor.isNull(0)) {
        num = Integer.valueOf(copyWindowedCursor.getInt(0));
      }
      return num;
    } finally {
      // The cursor and the pooled query are both released even if reading throws.
      copyWindowedCursor.close();
      query.release();
    }
  }

  public SearchRelatedProductTotalsDao(AppDatabase appDatabase) {
    super(appDatabase);
    this.__db = appDatabase;
    this.__insertionAdapterOfDbSearchRelatedProductTotals = new EntityInsertionAdapter<DbSearchRelatedProductTotals>(appDatabase) {
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL so SQLite assigns a new row id; a non-zero id such as
        // 5 replaces any existing row 5.
        return "INSERT OR REPLACE INTO `DbSearchRelatedProductTotals` (`connectionId`,`productsCount`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      public void bind(SupportSQLiteStatement supportSQLiteStatement, DbSearchRelatedProductTotals dbSearchRelatedProductTotals) {
        if (dbSearchRelatedProductTotals.connectionId == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindString(1, dbSearchRelatedProductTotals.connectionId);
        }
        supportSQLiteStatement.bindLong(2, (long) dbSearchRelatedProductTotals.productsCount);
        supportSQLiteStatement.bindLong(3, dbSearchRelatedProductTotals.id);
      }
    };
    this.__deletionAdapterOfDbSearchRelatedProductTotals = new EntityDeletionOrUpdateAdapter<DbSearchRelatedProductTotals>(appDatabase) {
      public String createQuery() {
        return "DELETE FROM `DbSearchRelatedProductTotals` WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement supportSQLiteStatement, DbSearchRelatedProductTotals dbSearchRelatedProductTotals) {
        supportSQLiteStatement.bindLong(1, dbSearchRelatedProductTotals.id);
      }
    };
    this.__updateAdapterOfDbSearchRelatedProductTotals = new EntityDeletionOrUpdateAdapter<DbSearchRelatedProductTotals>(appDatabase) {
      public String createQuery() {
        // The id is bound as both the new value and the WHERE key, so the row keeps its id; OR
        // REPLACE removes any other row that would break a uniqueness constraint.
        return "UPDATE OR REPLACE `DbSearchRelatedProductTotals` SET `connectionId` = ?,`productsCount` = ?,`id` = ? WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement supportSQLiteStatement, DbSearchRelatedProductTotals dbSearchRelatedProductTotals) {
        if (dbSearchRelatedProductTotals.connectionId == null) {
          supportSQLiteStatement.bindNull(1);
        } else {
          supportSQLiteStatement.bindString(1, dbSearchRelatedProductTotals.connectionId);
        }
        supportSQLiteStatement.bindLong(2, (long) dbSearchRelatedProductTotals.productsCount);
        supportSQLiteStatement.bindLong(3, dbSearchRelatedProductTotals.id);
        supportSQLiteStatement.bindLong(4, dbSearchRelatedProductTotals.id);
      }
    };
    this.__preparedStmtOfDeleteByConnectionId = new SharedSQLiteStatement(appDatabase) {
      public String createQuery() {
        return "\n        DELETE FROM DbSearchRelatedProductTotals\n        WHERE connectionId = ?\n        ";
      }
    };
    this.__preparedStmtOfUpdateProductsCount = new SharedSQLiteStatement(appDatabase) {
      public String createQuery() {
        return "\n        UPDATE DbSearchRelatedProductTotals\n        SET productsCount = ?\n        WHERE connectionId = ?\n        ";
      }
    };
  }
}
