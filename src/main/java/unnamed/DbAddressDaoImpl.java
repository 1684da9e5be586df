/*
 * Data access code that writes and reads DbAddress rows in the `DbAddress` table of an
 * AppDatabase, built on Room's adapter and statement helpers. The constructor prepares three
 * entity adapters (insert-or-replace, delete by id, update-or-replace by id) and one shared
 * delete-by-customer statement. Write methods run these inside a beginTransaction /
 * setTransactionSuccessful / endTransaction block, so an exception anywhere in a batch skips the
 * success mark and the whole batch is rolled back. Read methods acquire a pooled RoomSQLiteQuery,
 * bind the connection id and a numeric key, map cursor columns by name into DbAddress objects, and
 * close the cursor and release the query in a finally block. Every method calls
 * assertNotSuspendingTransaction before it runs any SQL.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class DbAddressDaoImpl extends DbAddressDao {
   /**
    * The database that every method uses both to open transactions and to run queries.
    */
   public final RoomDatabase __db;
   /**
    * Builds and binds the INSERT OR REPLACE statement used by insertAddress and insertAll.
    */
   public final EntityInsertionAdapter<DbAddress> __insertionAdapterOfDbAddress;
   /**
    * Binds only the id of each DbAddress, so delete matches rows by id alone.
    */
   public final EntityDeletionOrUpdateAdapter<DbAddress> __deletionAdapterOfDbAddress;
   /**
    * Binds every column plus the id again for the WHERE clause; used by update.
    */
   public final EntityDeletionOrUpdateAdapter<DbAddress> __updateAdapterOfDbAddress;
   /**
    * One reusable compiled statement; callers must acquire it, bind both arguments and release it
    * afterwards.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteByCustomer;

   public DbAddressDaoImpl(AppDatabase database) {
      super(database);
      this.__db = database;
      this.__insertionAdapterOfDbAddress = new EntityInsertionAdapter(database) {
         @Override
         public String createQuery() {
            // OR REPLACE means a row that clashes on a unique or primary key is replaced rather
            // than causing a failure. nullif(?, 0) turns a bound id of 0 into NULL, so 0 is never
            // written as the id itself; any other id is inserted as given.
            return "INSERT OR REPLACE INTO `DbAddress` (`connectionId`,`addressId`,`customerId`,`firstName`,`lastName`,`company`,`address1`,`address2`,`vatNumber`,`postCode`,`city`,`country`,`state`,`homePhone`,`mobilePhone`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Object item) {
            // Placeholder indexes 1 to 16 must follow the column order in createQuery exactly; a
            // shift would write values into the wrong columns.
            DbAddress value = (DbAddress) item;
            // Nullable string fields are bound with bindNull when null, which stores SQL NULL.
            if (value.connectionId == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.connectionId);
            }

            // addressId and customerId are primitive longs, so they are bound directly without a
            // null check.
            stmt.bindLong(2, value.addressId);
            stmt.bindLong(3, value.customerId);
            if (value.firstName == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.firstName);
            }

            if (value.lastName == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.lastName);
            }

            if (value.company == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.company);
            }

            if (value.address1 == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.address1);
            }

            if (value.address2 == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.address2);
            }

            if (value.vatNumber == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindString(9, value.vatNumber);
            }

            if (value.postCode == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.postCode);
            }

            if (value.city == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, value.city);
            }

            if (value.country == null) {
               stmt.bindNull(12);
            } else {
               stmt.bindString(12, value.country);
            }

            if (value.state == null) {
               stmt.bindNull(13);
            } else {
               stmt.bindString(13, value.state);
            }

            if (value.homePhone == null) {
               stmt.bindNull(14);
            } else {
               stmt.bindString(14, value.homePhone);
            }

            if (value.mobilePhone == null) {
               stmt.bindNull(15);
            } else {
               stmt.bindString(15, value.mobilePhone);
            }

            // The id fills the sixteenth placeholder, the one wrapped in nullif, so an id of 0
            // reaches the table as NULL.
            stmt.bindLong(16, value.id);
         }
      };
      this.__deletionAdapterOfDbAddress = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         public String createQuery() {
            // Only the id is matched; the other fields of the passed object have no effect on
            // which row is removed.
            return "DELETE FROM `DbAddress` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Object item) {
            stmt.bindLong(1, ((DbAddress) item).id);
         }
      };
      this.__updateAdapterOfDbAddress = new EntityDeletionOrUpdateAdapter(database) {
         @Override
         public String createQuery() {
            // The WHERE clause selects the row by its current id, and SET rewrites every column,
            // id included. OR REPLACE means that if the new values clash with another row's unique
            // key, that other row is removed so the update can go through.
            return "UPDATE OR REPLACE `DbAddress` SET `connectionId` = ?,`addressId` = ?,`customerId` = ?,`firstName` = ?,`lastName` = ?,`company` = ?,`address1` = ?,`address2` = ?,`vatNumber` = ?,`postCode` = ?,`city` = ?,`country` = ?,`state` = ?,`homePhone` = ?,`mobilePhone` = ?,`id` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Object item) {
            // Placeholders 1 to 16 mirror the insert binding; placeholder 17 is the WHERE id.
            DbAddress value = (DbAddress) item;
            if (value.connectionId == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.connectionId);
            }

            stmt.bindLong(2, value.addressId);
            stmt.bindLong(3, value.customerId);
            if (value.firstName == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.firstName);
            }

            if (value.lastName == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.lastName);
            }

            if (value.company == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.company);
            }

            if (value.address1 == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.address1);
            }

            if (value.address2 == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.address2);
            }

            if (value.vatNumber == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindString(9, value.vatNumber);
            }

            if (value.postCode == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.postCode);
            }

            if (value.city == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, value.city);
            }

            if (value.country == null) {
               stmt.bindNull(12);
            } else {
               stmt.bindString(12, value.country);
            }

            if (value.state == null) {
               stmt.bindNull(13);
            } else {
               stmt.bindString(13, value.state);
            }

            if (value.homePhone == null) {
               stmt.bindNull(14);
            } else {
               stmt.bindString(14, value.homePhone);
            }

            if (value.mobilePhone == null) {
               stmt.bindNull(15);
            } else {
               stmt.bindString(15, value.mobilePhone);
            }

            // The same id goes into both the SET id and the WHERE id, so the matched row keeps its
            // id. For example, an object with id 7 updates the row whose id is 7 and leaves its id
            // at 7.
            stmt.bindLong(16, value.id);
            stmt.bindLong(17, value.id);
         }
      };
      this.__preparedStmtOfDeleteByCustomer = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // The two placeholders are the connection id and the customer id, bound in that order
            // by deleteByConnectionAndCustomer.
            return "DELETE\n        FROM `DbAddress`\n        WHERE `connectionId` = ? AND `customerId` = ?";
         }
      };
      new AtomicBoolean(false);
   }

   @Override
   public long insertAddress(DbAddress address) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long id;
      try {
         // insertAndReturnId executes the insert and returns the row id SQLite reports for it. If
         // it throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
         // back.
         id = this.__insertionAdapterOfDbAddress.insertAndReturnId(address);
         this.__db.setTransactionSuccessful();
      } finally {
         // endTransaction runs on every path, so the transaction is never left open, even after an
         // exception.
         this.__db.endTransaction();
      }

      return id;
   }

   @Override
   public int deleteByConnectionAndCustomer(String connectionId, long customerId) {
      this.__db.assertNotSuspendingTransaction();
      // The shared statement is acquired and bound before the transaction starts; arguments follow
      // the placeholder order in its query.
      SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteByCustomer.acquire();
      stmt.bindString(1, connectionId);
      stmt.bindLong(2, customerId);
      this.__db.beginTransaction();

      int deleted;
      try {
         // executeUpdateDelete returns the number of rows removed. For example, if three addresses
         // exist for customer 42 under this connection, the result is 3; with none it is 0.
         deleted = stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         // The statement is released after the transaction ends and inside finally, so it returns
         // to the shared slot even when the delete throws.
         this.__db.endTransaction();
         SharedSQLiteStatement sharedStatement = this.__preparedStmtOfDeleteByCustomer;
         sharedStatement.release(stmt);

      }

      return deleted;
   }

   @Override
   public int delete(List<? extends DbAddress> addresses) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int deleted;
      try {
         // handleMultiple runs the delete once per item and adds up the affected rows. For
         // example, a list of three addresses where one id no longer exists in the table returns
         // 2. All deletions commit or roll back together.
         deleted = this.__deletionAdapterOfDbAddress.handleMultiple(addresses) + 0;
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return deleted;
   }

   @Override
   public List<Long> insertAll(List<? extends DbAddress> addresses) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      List<Long> ids;
      try {
         // insertAndReturnIdsList inserts each item in list order and returns one row id per item
         // in that same order. Any failure rolls back every insert in the batch.
         ids = this.__insertionAdapterOfDbAddress.insertAndReturnIdsList(addresses);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return ids;
   }

   @Override
   public int update(List<? extends DbAddress> addresses) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int updated;
      try {
         // Adds up the rows changed per item; an item whose id matches no row contributes 0. For
         // example, updating two existing addresses and one unknown one returns 2.
         updated = this.__updateAdapterOfDbAddress.handleMultiple(addresses) + 0;
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return updated;
   }

   @Override
   public DbAddress findByConnectionAndAddressId(String connectionId, long addressId) {
      // The second argument to acquire is the number of bind arguments, which must equal the
      // placeholders in the SQL.
      RoomSQLiteQuery pooledStatement = RoomSQLiteQuery.acquire("SELECT *\n        FROM `DbAddress`\n        WHERE `connectionId` = ? AND `addressId` = ?", 2);
      pooledStatement.bindString(1, connectionId);
      pooledStatement.bindLong(2, addressId);
      this.__db.assertNotSuspendingTransaction();
      // The query runs without a cancellation signal; the cursor has to be closed by this method,
      // which the finally block does.
      Cursor cursor = DBUtil.query(this.__db, pooledStatement, false, null);

      DbAddress address;
      try {
         // Column positions are looked up by name once before any row is read;
         // getColumnIndexOrThrow throws if the result set lacks a column, so a schema change is
         // caught here.
         int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
         int addressIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "addressId");
         int customerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
         int firstNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
         int lastNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
         int companyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "company");
         int address1Column = CursorUtil.getColumnIndexOrThrow(cursor, "address1");
         int address2Column = CursorUtil.getColumnIndexOrThrow(cursor, "address2");
         int vatNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vatNumber");
         int postCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "postCode");
         int cityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "city");
         int countryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "country");
         int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
         int homePhoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "homePhone");
         int mobilePhoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mobilePhone");
         int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         // Only the first matching row is mapped; if several rows share this connection id and
         // address id, the rest are ignored, and with no match the method returns null.
         if (cursor.moveToFirst()) {
            String connectionIdValue;
            // isNull is checked first so a SQL NULL becomes a Java null instead of depending on
            // what getString returns for NULL.
            if (cursor.isNull(connectionIdColumn)) {
               connectionIdValue = null;
            } else {
               connectionIdValue = cursor.getString(connectionIdColumn);
            }

            // The integer columns are read without a null check, matching their primitive long
            // fields in DbAddress.
            long addressIdValue = cursor.getLong(addressIdColumn);
            long customerIdValue = cursor.getLong(customerIdColumn);
            String firstName;
            if (cursor.isNull(firstNameColumn)) {
               firstName = null;
            } else {
               firstName = cursor.getString(firstNameColumn);
            }

            String lastName;
            if (cursor.isNull(lastNameColumn)) {
               lastName = null;
            } else {
               lastName = cursor.getString(lastNameColumn);
            }

            String company;
            if (cursor.isNull(companyColumn)) {
               company = null;
            } else {
               company = cursor.getString(companyColumn);
            }

            String address1;
            if (cursor.isNull(address1Column)) {
               address1 = null;
            } else {
               address1 = cursor.getString(address1Column);
            }

            String address2;
            if (cursor.isNull(address2Column)) {
               address2 = null;
            } else {
               address2 = cursor.getString(address2Column);
            }

            String vatNumber;
            if (cursor.isNull(vatNumberColumn)) {
               vatNumber = null;
            } else {
               vatNumber = cursor.getString(vatNumberColumn);
            }

            String postCode;
            if (cursor.isNull(postCodeColumn)) {
               postCode = null;
            } else {
               postCode = cursor.getString(postCodeColumn);
            }

            String city;
            if (cursor.isNull(cityColumn)) {
               city = null;
            } else {
               city = cursor.getString(cityColumn);
            }

            String country;
            if (cursor.isNull(countryColumn)) {
               country = null;
            } else {
               country = cursor.getString(countryColumn);
            }

            String state;
            if (cursor.isNull(stateColumn)) {
               state = null;
            } else {
               state = cursor.getString(stateColumn);
            }

            String homePhone;
            if (cursor.isNull(homePhoneColumn)) {
               homePhone = null;
            } else {
               homePhone = cursor.getString(homePhoneColumn);
            }

            String mobilePhone;
            if (cursor.isNull(mobilePhoneColumn)) {
               mobilePhone = null;
            } else {
               mobilePhone = cursor.getString(mobilePhoneColumn);
            }

            long id = cursor.getLong(idColumn);
            // Arguments are passed in the order of the DbAddress constructor; reordering them
            // would silently swap fields.
            address = new DbAddress(connectionIdValue, addressIdValue, customerIdValue, firstName, lastName, company, address1, address2, vatNumber, postCode, city, country, state, homePhone, mobilePhone, id);
         } else {
            address = null;
         }
      } finally {
         // The cursor is closed and the pooled query released even when mapping throws, so neither
         // is leaked.
         cursor.close();
         pooledStatement.release();
      }

      return address;
   }

   @Override
   public int countByConnectionAndCustomer(String connectionId, long customerId) {
      // COUNT(`id`) counts the rows for this connection and customer whose id is not NULL.
      RoomSQLiteQuery pooledStatement = RoomSQLiteQuery.acquire("SELECT COUNT(`id`)\n        FROM `DbAddress`\n        WHERE `connectionId` = ? AND `customerId` = ?", 2);
      pooledStatement.bindString(1, connectionId);
      pooledStatement.bindLong(2, customerId);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, pooledStatement, false, null);

      try {
         int count;
         // COUNT always yields one row; the 0 fallback covers a cursor that reports no rows.
         if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
         } else {
            count = 0;
         }

         // The return inside try still runs the finally block, so cleanup happens before the value
         // is handed back.
         return count;
      } finally {
         cursor.close();
         pooledStatement.release();
      }
   }

   @Override
   public List<DbAddress> findPage(String connectionId, long customerId, int limit, int offset) {
      // Rows are sorted by addressId from highest to lowest, then LIMIT and OFFSET cut out one
      // page. For example, limit 20 and offset 40 return the 41st to 60th rows in that order.
      // SQLite treats a negative LIMIT as no limit.
      RoomSQLiteQuery pooledStatement = RoomSQLiteQuery.acquire("SELECT *\n        FROM `DbAddress`\n        WHERE `connectionId` = ? AND `customerId` = ?\n        ORDER BY `addressId` DESC\n        LIMIT ? OFFSET ?", 4);
      pooledStatement.bindString(1, connectionId);
      pooledStatement.bindLong(2, customerId);
      // limit and offset are widened from int to long for binding; the placeholders are the third
      // and fourth arguments of the four acquired.
      pooledStatement.bindLong(3, limit);
      pooledStatement.bindLong(4, offset);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, pooledStatement, false, null);

      ArrayList<DbAddress> addresses;
      try {
         int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
         int addressIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "addressId");
         int customerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
         int firstNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
         int lastNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
         int companyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "company");
         int address1Column = CursorUtil.getColumnIndexOrThrow(cursor, "address1");
         int address2Column = CursorUtil.getColumnIndexOrThrow(cursor, "address2");
         int vatNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vatNumber");
         int postCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "postCode");
         int cityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "city");
         int countryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "country");
         int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
         int homePhoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "homePhone");
         int mobilePhoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mobilePhone");
         int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         // The list is sized from the cursor's row count so that adding each row does not grow it.
         addresses = new ArrayList<>(cursor.getCount());

         // The cursor starts before the first row, so moveToNext visits every row once in query
         // order; an empty result leaves the list empty rather than null.
         while (cursor.moveToNext()) {
            String connectionIdValue;
            if (cursor.isNull(connectionIdColumn)) {
               connectionIdValue = null;
            } else {
               connectionIdValue = cursor.getString(connectionIdColumn);
            }

            long addressIdValue = cursor.getLong(addressIdColumn);
            long customerIdValue = cursor.getLong(customerIdColumn);
            String firstName;
            if (cursor.isNull(firstNameColumn)) {
               firstName = null;
            } else {
               firstName = cursor.getString(firstNameColumn);
            }

            String lastName;
            if (cursor.isNull(lastNameColumn)) {
               lastName = null;
            } else {
               lastName = cursor.getString(lastNameColumn);
            }

            String company;
            if (cursor.isNull(companyColumn)) {
               company = null;
            } else {
               company = cursor.getString(companyColumn);
            }

            String address1;
            if (cursor.isNull(address1Column)) {
               address1 = null;
            } else {
               address1 = cursor.getString(address1Column);
            }

            String address2;
            if (cursor.isNull(address2Column)) {
               address2 = null;
            } else {
               address2 = cursor.getString(address2Column);
            }

            String vatNumber;
            if (cursor.isNull(vatNumberColumn)) {
               vatNumber = null;
            } else {
               vatNumber = cursor.getString(vatNumberColumn);
            }

            String postCode;
            if (cursor.isNull(postCodeColumn)) {
               postCode = null;
            } else {
               postCode = cursor.getString(postCodeColumn);
            }

            String city;
            if (cursor.isNull(cityColumn)) {
               city = null;
            } else {
               city = cursor.getString(cityColumn);
            }

            String country;
            if (cursor.isNull(countryColumn)) {
               country = null;
            } else {
               country = cursor.getString(countryColumn);
            }

            String state;
            if (cursor.isNull(stateColumn)) {
               state = null;
            } else {
               state = cursor.getString(stateColumn);
            }

            String homePhone;
            if (cursor.isNull(homePhoneColumn)) {
               homePhone = null;
            } else {
               homePhone = cursor.getString(homePhoneColumn);
            }

            String mobilePhone;
            if (cursor.isNull(mobilePhoneColumn)) {
               mobilePhone = null;
            } else {
               mobilePhone = cursor.getString(mobilePhoneColumn);
            }

            long id = cursor.getLong(idColumn);
            // Each row becomes a new DbAddress built with the same argument order as the
            // single-row lookup.
            addresses.add(new DbAddress(connectionIdValue, addressIdValue, customerIdValue, firstName, lastName, company, address1, address2, vatNumber, postCode, city, country, state, homePhone, mobilePhone, id));
         }
      } finally {
         cursor.close();
         pooledStatement.release();
      }

      // Returns the list in the query's addressId-descending order.
      return addresses;
   }
}
