/*
 * Room data access for DbSearchRelatedProduct rows keyed by connectionId and productId. The
 * constructor prepares insert, delete and update adapters plus three reusable statements, all
 * bound to one database. Each write method first checks it is not inside a suspending transaction
 * and runs in its own transaction. It marks that transaction successful only when the work
 * returns, so a failure rolls it back. The two queries read through a pooled RoomSQLiteQuery and
 * always close the cursor and release the query in finally.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProduct;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

public final class SearchRelatedProductDaoImpl extends SearchRelatedProductDao {
   /**
    * Owner of every transaction below; each adapter and statement is created against it.
    */
   public final RoomDatabase database;
   /**
    * Insert adapter whose bind order must match the eleven placeholders in its query.
    */
   public final EntityInsertionAdapter<DbSearchRelatedProduct> insertAdapter;
   public final EntityDeletionOrUpdateAdapter<DbSearchRelatedProduct> deleteAdapter;
   public final EntityDeletionOrUpdateAdapter<DbSearchRelatedProduct> updateAdapter;
   /**
    * Each shared statement hands out one compiled statement through acquire. Every acquire below
    * is matched by a release, including on the exception path.
    */
   public final SharedSQLiteStatement deleteConnectionStatement;
   public final SharedSQLiteStatement deleteProductStatement;
   public final SharedSQLiteStatement updateIsAddingStatement;

   public SearchRelatedProductDaoImpl(AppDatabase __db) {
      super(__db);
      this.database = __db;
      this.insertAdapter = new EntityInsertionAdapter<DbSearchRelatedProduct>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, DbSearchRelatedProduct item) {
            DbSearchRelatedProduct entity = (DbSearchRelatedProduct) item;
            String value = entity.connectionId;
            if (value == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value);
            }

            statement.bindLong(2, entity.productId);
            value = entity.productType;
            if (value == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value);
            }

            value = entity.productName;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            value = entity.reference;
            if (value == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value);
            }

            value = entity.imageUrl;
            if (value == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value);
            }

            statement.bindLong(7, entity.quantity);
            value = entity.formattedRetailPriceWithoutTax;
            if (value == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value);
            }

            statement.bindLong(9, entity.combinationsCount);
            statement.bindLong(10, (long)(entity.isAdding ? 1 : 0));
            statement.bindLong(11, entity.id);
         }

         @Override
         public String createQuery() {
            // INSERT OR REPLACE overwrites a row that collides on a unique key. nullif(?, 0) turns
            // an id of 0 into NULL and leaves the id for the database to assign, while a non-zero
            // id such as 7 is inserted as given and replaces any row it collides with.
            return "INSERT OR REPLACE INTO `DbSearchRelatedProduct` (`connectionId`,`productId`,`productType`,`productName`,`reference`,`imageUrl`,`quantity`,`formattedRetailPriceWithoutTax`,`combinationsCount`,`isAdding`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, Object item) {
            // Rows are deleted by id alone, and the entity's other fields are ignored.
            statement.bindLong(1, ((DbSearchRelatedProduct) item).id);
         }

         @Override
         public String createQuery() {
            return "DELETE FROM `DbSearchRelatedProduct` WHERE `id` = ?";
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, Object item) {
            DbSearchRelatedProduct entity = (DbSearchRelatedProduct) item;
            String value = entity.connectionId;
            if (value == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value);
            }

            statement.bindLong(2, entity.productId);
            value = entity.productType;
            if (value == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value);
            }

            value = entity.productName;
            if (value == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value);
            }

            value = entity.reference;
            if (value == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value);
            }

            value = entity.imageUrl;
            if (value == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value);
            }

            statement.bindLong(7, entity.quantity);
            value = entity.formattedRetailPriceWithoutTax;
            if (value == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value);
            }

            statement.bindLong(9, entity.combinationsCount);
            statement.bindLong(10, (long)(entity.isAdding ? 1 : 0));
            statement.bindLong(11, entity.id);
            // id is bound twice: placeholder 11 sets the column and placeholder 12 is the WHERE
            // key, so the row keeps its id.
            statement.bindLong(12, entity.id);
         }

         @Override
         public String createQuery() {
            // OR REPLACE lets the update overwrite another row that would otherwise break a unique
            // constraint.
            return "UPDATE OR REPLACE `DbSearchRelatedProduct` SET `connectionId` = ?,`productId` = ?,`productType` = ?,`productName` = ?,`reference` = ?,`imageUrl` = ?,`quantity` = ?,`formattedRetailPriceWithoutTax` = ?,`combinationsCount` = ?,`isAdding` = ?,`id` = ? WHERE `id` = ?";
         }
      };
      this.deleteConnectionStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "\n        DELETE FROM DbSearchRelatedProduct\n        WHERE connectionId = ?\n        ";
         }
      };
      this.deleteProductStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "\n        DELETE FROM DbSearchRelatedProduct \n        WHERE connectionId = ? AND productId = ?              \n    ";
         }
      };
      this.updateIsAddingStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "\n        UPDATE DbSearchRelatedProduct\n        SET isAdding = ?\n        WHERE connectionId = ? AND productId = ?\n        ";
         }
      };
   }

   @Override
   public int deleteProducts(List<? extends DbSearchRelatedProduct> items) {
      // Deletes every item in one transaction and returns the total number of rows affected. An
      // exception ends the transaction without marking it successful, so none of the deletes are
      // kept.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      int count;
      try {
         count = this.deleteAdapter.handleMultiple(items) + 0;
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return count;
   }

   @Override
   public List<Long> insertProducts(List<? extends DbSearchRelatedProduct> items) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      List<Long> ids;
      try {
         // The ids come back in the order of the items, and each insert yields a row id even when
         // it replaced an existing row.
         ids = this.insertAdapter.insertAndReturnIdsList(items);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return ids;
   }

   @Override
   public int updateProducts(List<? extends DbSearchRelatedProduct> items) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      int count;
      try {
         // Returns the summed count of updated rows; an item whose id matches no row adds 0.
         count = this.updateAdapter.handleMultiple(items) + 0;
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

      return count;
   }

   @Override
   public void deleteByConnection(String connectionId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteConnectionStatement.acquire();
      // connectionId goes straight to bindString, with no NULL branch as in
      // deleteByConnectionAndProduct.
      statement.bindString(1, connectionId);
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } catch (Throwable e) {
         this.database.endTransaction();
         this.deleteConnectionStatement.release(statement);
         throw e;
      }
      this.database.endTransaction();
      SharedSQLiteStatement shared = this.deleteConnectionStatement;
      shared.release(statement);
   }

   @Override
   public int deleteByConnectionAndProduct(String connectionId, long productId) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteProductStatement.acquire();
      // A null connectionId binds NULL. In SQL, connectionId = NULL never matches, so a null id
      // deletes nothing and returns 0.
      if (connectionId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, connectionId);
      }

      statement.bindLong(2, productId);
      this.database.beginTransaction();

      int count;
      try {
         // The returned count is the number of rows deleted.
         count = statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         SharedSQLiteStatement shared = this.deleteProductStatement;
         shared.release(statement);
      }

      return count;
   }

   @Override
   public void updateIsAdding(String connectionId, long productId, boolean isAdding) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.updateIsAddingStatement.acquire();
      // Parameters follow the SQL order: the new flag first, then the two WHERE keys.
      statement.bindLong(1, (long)(isAdding ? 1 : 0));
      statement.bindString(2, connectionId);
      statement.bindLong(3, productId);
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         SharedSQLiteStatement shared = this.updateIsAddingStatement;
         shared.release(statement);
      }
   }

   @Override
   public int countByConnection(String connectionId) {
      // COUNT always returns one row, so the fallback 0 is used only when the cursor has no first
      // row. A connection with no products counts 0 either way.
      String _sql = "\n        SELECT COUNT(id)\n        FROM DbSearchRelatedProduct\n        WHERE connectionId = ?\n        ";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // Unlike the write methods, this method binds the query before the transaction check. The
      // pooled RoomSQLiteQuery is released in finally.
      _statement.bindString(1, connectionId);
      this.database.assertNotSuspendingTransaction();
      RoomDatabase db = this.database;
      int fallback = 0;
      Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
         return _cursor.moveToFirst() ? _cursor.getInt(0) : fallback;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<SearchRelatedProductItem> getProductPage(String connectionId, int limit, int offset) {
      // SQLite reads LIMIT ?, ? as the offset followed by the row count, so offset is bound to 2
      // and limit to 3. For example, limit 20 with offset 40 returns the 41st to 60th rows in id
      // order.
      String _sql = " \n        SELECT\n          productId,\n          productType,\n          productName,\n          reference,\n          imageUrl,\n          quantity,\n          formattedRetailPriceWithoutTax,\n          combinationsCount,\n          isAdding\n        FROM DbSearchRelatedProduct\n        WHERE connectionId = ?\n        ORDER BY id ASC\n        LIMIT ?, ?\n    ";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      _statement.bindString(1, connectionId);
      _statement.bindLong(2, (long)offset);
      _statement.bindLong(3, (long)limit);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      ArrayList<SearchRelatedProductItem> result;
      try {
         // Column indexes are resolved once before the loop, and a missing column throws instead
         // of reading the wrong data.
         int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
         int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
         int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
         int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
         int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
         int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
         int _cursorIndexOfFormattedRetailPriceWithoutTax = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedRetailPriceWithoutTax");
         int _cursorIndexOfCombinationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "combinationsCount");
         int _cursorIndexOfIsAdding = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdding");
         // The list is presized from the cursor's row count.
         result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            long productId = _cursor.getLong(_cursorIndexOfProductId);
            String productType = _cursor.isNull(_cursorIndexOfProductType) ? null : _cursor.getString(_cursorIndexOfProductType);
            String productName = _cursor.isNull(_cursorIndexOfProductName) ? null : _cursor.getString(_cursorIndexOfProductName);
            String reference = _cursor.isNull(_cursorIndexOfReference) ? null : _cursor.getString(_cursorIndexOfReference);
            String imageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
            int quantity = _cursor.getInt(_cursorIndexOfQuantity);
            String formattedPrice = _cursor.isNull(_cursorIndexOfFormattedRetailPriceWithoutTax) ? null : _cursor.getString(_cursorIndexOfFormattedRetailPriceWithoutTax);
            int combinationsCount = _cursor.getInt(_cursorIndexOfCombinationsCount);
            // isAdding is read back from its 1 or 0 storage, and any non-zero value counts as
            // true.
            boolean isAdding = _cursor.getInt(_cursorIndexOfIsAdding) != 0;
            // The row id is not selected, so the items carry no id.
            result.add(new SearchRelatedProductItem(productId, productType, productName, reference, imageUrl, quantity, formattedPrice, combinationsCount, isAdding));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }
      return result;
   }
}
