/*
 * Gives Room-backed access to DbPackItem rows. Inserts, updates and deletes of whole entities go
 * through adapters keyed by id. Deletes and isDeleting changes that target one connection and
 * product item go through reusable shared statements. Paged reads and counts use one-off queries.
 * Every write runs inside its own transaction. That transaction is marked successful only after
 * the statement returns and is always ended in a finally block, so a thrown error leaves the
 * database unchanged. Each method first asserts it is not inside a suspending transaction.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbPackItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class PackItemDaoImpl extends PackItemDao {
   public final RoomDatabase __db;
   /**
    * Each adapter compiles its SQL once and binds one entity per execution. The insert adapter and
    * the update adapter bind the columns in the same order.
    */
   public final EntityInsertionAdapter<DbPackItem> __insertionAdapterOfDbPackItem;
   public final EntityDeletionOrUpdateAdapter<DbPackItem> __deletionAdapterOfDbPackItem;
   public final EntityDeletionOrUpdateAdapter<DbPackItem> __updateAdapterOfDbPackItem;
   /**
    * Each shared statement is acquired before binding and released in a finally block, so it can
    * be reused by the next call.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteItems;
   public final SharedSQLiteStatement __preparedStmtOfUpdateDeleting;

   public PackItemDaoImpl(AppDatabase __db) {
      super(__db);
      this.__db = __db;
      this.__insertionAdapterOfDbPackItem = new EntityInsertionAdapter<DbPackItem>(__db) {
         @Override
         public String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL. For an integer primary key, SQLite then
            // assigns a new rowid. OR REPLACE removes any existing row that conflicts on a key
            // instead of failing.
            return
               "INSERT OR REPLACE INTO `DbPackItem` (`connectionId`,`productId`,`productItemId`,`productAttributeItemId`,`name`,`reference`,`imageUrl`,`quantity`,`isDeleting`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, DbPackItem value) {
            // Nullable string columns bind NULL explicitly rather than passing null to bindString.
            if (value.connectionId == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.connectionId);
            }

            stmt.bindLong(2, value.productId);
            stmt.bindLong(3, value.productItemId);
            stmt.bindLong(4, value.productAttributeItemId);
            if (value.name == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.name);
            }

            if (value.reference == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.reference);
            }

            if (value.imageUrl == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.imageUrl);
            }

            stmt.bindLong(8, value.quantity);
            // The boolean is stored as 1 or 0. getPackItems reads any nonzero value back as true.
            stmt.bindLong(9, (long)(value.isDeleting ? 1 : 0));
            // Placeholder 10 is the one wrapped in nullif, so a 0 here becomes NULL.
            stmt.bindLong(10, value.id);
         }
      };
      this.__deletionAdapterOfDbPackItem = new EntityDeletionOrUpdateAdapter<DbPackItem>(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `DbPackItem` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, DbPackItem value) {
            stmt.bindLong(1, value.id);
         }
      };
      this.__updateAdapterOfDbPackItem = new EntityDeletionOrUpdateAdapter<DbPackItem>(__db) {
         @Override
         public String createQuery() {
            // Every column, including id, is rewritten on the row matched by the old id. Both
            // placeholders 10 and 11 take the same value, so the id itself does not change.
            return
               "UPDATE OR REPLACE `DbPackItem` SET `connectionId` = ?,`productId` = ?,`productItemId` = ?,`productAttributeItemId` = ?,`name` = ?,`reference` = ?,`imageUrl` = ?,`quantity` = ?,`isDeleting` = ?,`id` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, DbPackItem value) {
            if (value.connectionId == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.connectionId);
            }

            stmt.bindLong(2, value.productId);
            stmt.bindLong(3, value.productItemId);
            stmt.bindLong(4, value.productAttributeItemId);
            if (value.name == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.name);
            }

            if (value.reference == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.reference);
            }

            if (value.imageUrl == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.imageUrl);
            }

            stmt.bindLong(8, value.quantity);
            stmt.bindLong(9, (long)(value.isDeleting ? 1 : 0));
            stmt.bindLong(10, value.id);
            stmt.bindLong(11, value.id);
         }
      };
      final AtomicBoolean refCountStateAtomic = new AtomicBoolean(false);
      this.__preparedStmtOfDeleteItems = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // The placeholders run in the order connectionId, productItemId, productId,
            // productAttributeItemId, which differs from the method's parameter order.
            return "\n        DELETE FROM DbPackItem \n        WHERE connectionId = ? AND productItemId = ? AND productId = ?\n            AND productAttributeItemId = ? \n    ";
         }
      };
      this.__preparedStmtOfUpdateDeleting = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "\n        UPDATE DbPackItem\n        SET isDeleting = ?\n        WHERE connectionId = ? AND productItemId = ? AND productId = ?\n            AND productAttributeItemId = ? \n        ";
         }
      };
   }

   @Override
   public long insertItem(DbPackItem packItem) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long result;
      try {
         // Returns the rowid of the written row. Under OR REPLACE, this is the row that replaced
         // any conflicting one.
         result = this.__insertionAdapterOfDbPackItem.insertAndReturnId(packItem);
         // Marking success must come after the insert. If the insert throws, endTransaction rolls
         // the work back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   @Override
   public int deleteItems(String connectionId, long productId, long productItemId, long attributeItemId) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteItems.acquire();
      // The binding follows the SQL order, not the parameter order. For example, deleteItems("c",
      // 7, 9, 3) binds "c", then 9, then 7, then 3.
      _stmt.bindString(1, connectionId);
      _stmt.bindLong(2, productItemId);
      _stmt.bindLong(3, productId);
      _stmt.bindLong(4, attributeItemId);
      // The transaction starts only after binding, so a failure while binding never leaves a
      // transaction open.
      this.__db.beginTransaction();

      int affectedRows;
      try {
         // Returns the number of rows removed, which is 0 when nothing matches the four keys.
         int _result = _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
         affectedRows = _result;
      } finally {
         this.__db.endTransaction();
         // hand the shared statement back so it can be reused
         this.__preparedStmtOfDeleteItems.release(_stmt);
      }

      return affectedRows;
   }

   @Override
   public void updateDeleting(String connectionId, long productId, long productItemId, long attributeItemId, int isDeleting) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateDeleting.acquire();
      // The int is widened as it is. Any nonzero value later reads as true in getPackItems.
      long _tmp = (long)isDeleting;
      _stmt.bindLong(1, _tmp);
      // The binding again follows the SQL order: isDeleting, then connectionId, productItemId,
      // productId and attributeItemId.
      _stmt.bindString(2, connectionId);
      _stmt.bindLong(3, productItemId);
      _stmt.bindLong(4, productId);
      _stmt.bindLong(5, attributeItemId);
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // hand the shared statement back so it can be reused
         this.__preparedStmtOfUpdateDeleting.release(_stmt);
      }

   }

   @Override
   public int deleteAll(List<? extends DbPackItem> packItems) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int deletedCount;
      try {
         int _total = 0;
         // Runs the delete once per entity by id and sums the rows affected. An item without a
         // matching id adds 0, and an empty list returns 0.
         _total += this.__deletionAdapterOfDbPackItem.handleMultiple(packItems);
         this.__db.setTransactionSuccessful();
         deletedCount = _total;
      } finally {
         this.__db.endTransaction();
      }

      return deletedCount;
   }

   @Override
   public List<Long> insertAll(List<? extends DbPackItem> packItems) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      List<Long> ids;
      try {
         // Returns one rowid per item, in list order. All the inserts commit together or not at
         // all.
         List<Long> _result = this.__insertionAdapterOfDbPackItem.insertAndReturnIdsList(packItems);
         this.__db.setTransactionSuccessful();
         ids = _result;
      } finally {
         this.__db.endTransaction();
      }

      return ids;
   }

   @Override
   public int updateAll(List<? extends DbPackItem> packItems) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int updatedCount;
      try {
         int _total = 0;
         // Sums the rows affected across all items. An item whose id matches no row contributes 0.
         _total += this.__updateAdapterOfDbPackItem.handleMultiple(packItems);
         this.__db.setTransactionSuccessful();
         updatedCount = _total;
      } finally {
         this.__db.endTransaction();
      }

      return updatedCount;
   }

   @Override
   public List<PackItemRecord> getPackItems(String connectionId, long productId, int count, int offset) {
      // In SQLite, "LIMIT ?, ?" takes the offset first and the row count second. The aliased
      // column name productItemAttributeId is the one looked up below.
      String _sql = "\n        SELECT \n            productItemId,\n            productAttributeItemId AS productItemAttributeId,\n            name, \n            quantity, \n            imageUrl,\n            reference,\n            isDeleting\n        FROM DbPackItem\n        WHERE connectionId = ? AND productId = ?\n        ORDER BY id ASC\n        LIMIT ?, ?\n    ";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
      _statement.bindString(1, connectionId);
      _statement.bindLong(2, productId);
      // The offset is bound at placeholder 3 and the count at placeholder 4. For example, count =
      // 20 and offset = 40 return the 41st through 60th rows by ascending id.
      _statement.bindLong(3, (long)offset);
      _statement.bindLong(4, (long)count);
      this.__db.assertNotSuspendingTransaction();
      // The read runs outside any transaction, with no cancellation signal.
      Cursor c = DBUtil.query(this.__db, _statement, false, null);

      List<PackItemRecord> items;
      try {
         // Each column index is looked up by name once before the loop. A missing column throws
         // before any row is read.
         int productItemIdColumnIndex = CursorUtil.getColumnIndexOrThrow(c, "productItemId");
         int productItemAttributeIdColumnIndex = CursorUtil.getColumnIndexOrThrow(c, "productItemAttributeId");
         int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(c, "name");
         int quantityColumnIndex = CursorUtil.getColumnIndexOrThrow(c, "quantity");
         int imageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(c, "imageUrl");
         int referenceColumnIndex = CursorUtil.getColumnIndexOrThrow(c, "reference");
         int isDeletingColumnIndex = CursorUtil.getColumnIndexOrThrow(c, "isDeleting");
         // The list is presized to the cursor's row count, so no resizing happens while rows are
         // added.
         List<PackItemRecord> _result = new ArrayList(c.getCount());

         while(true) {
            if (!c.moveToNext()) {
               items = _result;
               break;
            }

            long _tmpProductItemId = c.getLong(productItemIdColumnIndex);
            long _tmpProductItemAttributeId = c.getLong(productItemAttributeIdColumnIndex);
            String _tmpName;
            // Nullable text columns are checked with isNull, so a NULL comes back as a Java null
            // rather than through getString.
            if (c.isNull(nameColumnIndex)) {
               _tmpName = null;
            } else {
               _tmpName = c.getString(nameColumnIndex);
            }

            int _tmpQuantity = c.getInt(quantityColumnIndex);
            String _tmpImageUrl;
            if (c.isNull(imageUrlColumnIndex)) {
               _tmpImageUrl = null;
            } else {
               _tmpImageUrl = c.getString(imageUrlColumnIndex);
            }

            String _tmpReference;
            if (c.isNull(referenceColumnIndex)) {
               _tmpReference = null;
            } else {
               _tmpReference = c.getString(referenceColumnIndex);
            }

            int _tmp2 = c.getInt(isDeletingColumnIndex);
            boolean _tmpIsDeleting;
            if (_tmp2 != 0) {
               _tmpIsDeleting = true;
            } else {
               _tmpIsDeleting = false;
            }

            PackItemRecord _item = new PackItemRecord(_tmpProductItemId, _tmpProductItemAttributeId, _tmpName, _tmpQuantity, _tmpImageUrl, _tmpReference, _tmpIsDeleting);
            _result.add(_item);
         }
      } finally {
         // The cursor is closed and the query released even if reading a row throws.
         c.close();
         _statement.release();
      }

      return items;
   }

   @Override
   public int getCount(String connectionId, long productId) {
      // The query always returns one row, which is 0 when no rows match. COUNT(id) counts only
      // rows whose id is not NULL.
      String _sql = "\n        SELECT COUNT(id) \n        FROM DbPackItem \n        WHERE connectionId = ? AND productId = ?\n    ";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      _statement.bindString(1, connectionId);
      _statement.bindLong(2, productId);
      this.__db.assertNotSuspendingTransaction();
      Cursor c = DBUtil.query(this.__db, _statement, false, null);

      int count;
      try {
         int _result;
         // If the cursor unexpectedly has no row, the method falls back to 0 instead of failing.
         if (c.moveToFirst()) {
            _result = c.getInt(0);
         } else {
            _result = 0;
         }

         count = _result;
      } finally {
         c.close();
         _statement.release();
      }

      return count;
   }
}
