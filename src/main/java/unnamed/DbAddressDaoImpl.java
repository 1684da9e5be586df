package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for DbAddress rows. Each write opens its own transaction. Each lookup filters by
 * connectionId together with a customer or address id.
 */
public final class DbAddressDaoImpl extends ConnectionRepository2 {
   public final RoomDatabase __db;
   public final sh<DbAddress> __insertionAdapterOfDbAddress;
   public final rh<DbAddress> __deletionAdapterOfDbAddress;
   public final rh<DbAddress> __updateAdapterOfDbAddress;
   public final zh __preparedStmtOfDeleteByCustomer;

   public DbAddressDaoImpl(AppDatabase database) {
      super(database);
      this.__db = database;
      this.__insertionAdapterOfDbAddress = new sh(database) {
         @Override
         public String b() {
            // INSERT OR REPLACE removes any row that clashes on a key or unique constraint and
            // writes the new one. nullif(?, 0) sends an id of 0 as NULL, so an unsaved entity
            // never stores 0 as its id.
            return "INSERT OR REPLACE INTO `DbAddress` (`connectionId`,`addressId`,`customerId`,`firstName`,`lastName`,`company`,`address1`,`address2`,`vatNumber`,`postCode`,`city`,`country`,`state`,`homePhone`,`mobilePhone`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
         }

         @Override
         public void d(ni stmt, Object item) {
            DbAddress value = (DbAddress) item;
            if (value.connectionId == null) {
               stmt.d0(1);
            } else {
               stmt.s(1, value.connectionId);
            }

            stmt.M(2, value.addressId);
            stmt.M(3, value.customerId);
            if (value.firstName == null) {
               stmt.d0(4);
            } else {
               stmt.s(4, value.firstName);
            }

            if (value.lastName == null) {
               stmt.d0(5);
            } else {
               stmt.s(5, value.lastName);
            }

            if (value.company == null) {
               stmt.d0(6);
            } else {
               stmt.s(6, value.company);
            }

            if (value.address1 == null) {
               stmt.d0(7);
            } else {
               stmt.s(7, value.address1);
            }

            if (value.address2 == null) {
               stmt.d0(8);
            } else {
               stmt.s(8, value.address2);
            }

            if (value.vatNumber == null) {
               stmt.d0(9);
            } else {
               stmt.s(9, value.vatNumber);
            }

            if (value.postCode == null) {
               stmt.d0(10);
            } else {
               stmt.s(10, value.postCode);
            }

            if (value.city == null) {
               stmt.d0(11);
            } else {
               stmt.s(11, value.city);
            }

            if (value.country == null) {
               stmt.d0(12);
            } else {
               stmt.s(12, value.country);
            }

            if (value.state == null) {
               stmt.d0(13);
            } else {
               stmt.s(13, value.state);
            }

            if (value.homePhone == null) {
               stmt.d0(14);
            } else {
               stmt.s(14, value.homePhone);
            }

            if (value.mobilePhone == null) {
               stmt.d0(15);
            } else {
               stmt.s(15, value.mobilePhone);
            }

            stmt.M(16, value.id);
         }
      };
      this.__deletionAdapterOfDbAddress = new rh(database) {
         @Override
         public String b() {
            // Rows are matched on id alone, so the other fields of the passed object play no part.
            return "DELETE FROM `DbAddress` WHERE `id` = ?";
         }

         @Override
         public void d(ni stmt, Object item) {
            stmt.M(1, ((DbAddress) item).id);
         }
      };
      this.__updateAdapterOfDbAddress = new rh(database) {
         @Override
         public String b() {
            // UPDATE OR REPLACE removes any other row whose unique constraint the new values would
            // break.
            return "UPDATE OR REPLACE `DbAddress` SET `connectionId` = ?,`addressId` = ?,`customerId` = ?,`firstName` = ?,`lastName` = ?,`company` = ?,`address1` = ?,`address2` = ?,`vatNumber` = ?,`postCode` = ?,`city` = ?,`country` = ?,`state` = ?,`homePhone` = ?,`mobilePhone` = ?,`id` = ? WHERE `id` = ?";
         }

         @Override
         public void d(ni stmt, Object item) {
            DbAddress value = (DbAddress) item;
            if (value.connectionId == null) {
               stmt.d0(1);
            } else {
               stmt.s(1, value.connectionId);
            }

            stmt.M(2, value.addressId);
            stmt.M(3, value.customerId);
            if (value.firstName == null) {
               stmt.d0(4);
            } else {
               stmt.s(4, value.firstName);
            }

            if (value.lastName == null) {
               stmt.d0(5);
            } else {
               stmt.s(5, value.lastName);
            }

            if (value.company == null) {
               stmt.d0(6);
            } else {
               stmt.s(6, value.company);
            }

            if (value.address1 == null) {
               stmt.d0(7);
            } else {
               stmt.s(7, value.address1);
            }

            if (value.address2 == null) {
               stmt.d0(8);
            } else {
               stmt.s(8, value.address2);
            }

            if (value.vatNumber == null) {
               stmt.d0(9);
            } else {
               stmt.s(9, value.vatNumber);
            }

            if (value.postCode == null) {
               stmt.d0(10);
            } else {
               stmt.s(10, value.postCode);
            }

            if (value.city == null) {
               stmt.d0(11);
            } else {
               stmt.s(11, value.city);
            }

            if (value.country == null) {
               stmt.d0(12);
            } else {
               stmt.s(12, value.country);
            }

            if (value.state == null) {
               stmt.d0(13);
            } else {
               stmt.s(13, value.state);
            }

            if (value.homePhone == null) {
               stmt.d0(14);
            } else {
               stmt.s(14, value.homePhone);
            }

            if (value.mobilePhone == null) {
               stmt.d0(15);
            } else {
               stmt.s(15, value.mobilePhone);
            }

            // The id is bound twice, for SET (16) and WHERE (17), so the row keeps its id. An
            // object whose id matches no row changes nothing.
            stmt.M(16, value.id);
            stmt.M(17, value.id);
         }
      };
      this.__preparedStmtOfDeleteByCustomer = new zh(database) {
         @Override
         public String b() {
            // Removes every address of one customer within one connection.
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
         // If this throws, setTransactionSuccessful is skipped and the endTransaction call in
         // finally rolls the insert back.
         id = this.__insertionAdapterOfDbAddress.e(address);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return id;
   }

   @Override
   public int deleteByConnectionAndCustomer(String connectionId, long customerId) {
      this.__db.assertNotSuspendingTransaction();
      // Values are bound before the transaction opens. This statement object is shared by every
      // call of this method.
      ni stmt = this.__preparedStmtOfDeleteByCustomer.a();
      stmt.s(1, connectionId);
      stmt.M(2, customerId);
      this.__db.beginTransaction();

      int deleted;
      try {
         deleted = stmt.u();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // This step sits in finally, so it runs after the transaction ends whether or not the
         // delete threw.
         zh sharedStatement = this.__preparedStmtOfDeleteByCustomer;
         if (stmt == sharedStatement.c) {
            sharedStatement.a.set(false);
         }

      }

      return deleted;
   }

   @Override
   public int delete(List<? extends DbAddress> addresses) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int deleted;
      try {
         deleted = this.__deletionAdapterOfDbAddress.f(addresses) + 0;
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
         ids = this.__insertionAdapterOfDbAddress.f(addresses);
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
         updated = this.__updateAdapterOfDbAddress.f(addresses) + 0;
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return updated;
   }

   @Override
   public DbAddress findByConnectionAndAddressId(String connectionId, long addressId) {
      xh pooledStatement = xh.d("SELECT *\n        FROM `DbAddress`\n        WHERE `connectionId` = ? AND `addressId` = ?", 2);
      pooledStatement.s(1, connectionId);
      pooledStatement.M(2, addressId);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = ci.a(this.__db, pooledStatement, false, null);

      DbAddress address;
      try {
         // Column indexes are looked up by name once, before any row is read, so the code does not
         // rely on the column order of SELECT *.
         int connectionIdColumn = pb.n(cursor, "connectionId");
         int addressIdColumn = pb.n(cursor, "addressId");
         int customerIdColumn = pb.n(cursor, "customerId");
         int firstNameColumn = pb.n(cursor, "firstName");
         int lastNameColumn = pb.n(cursor, "lastName");
         int companyColumn = pb.n(cursor, "company");
         int address1Column = pb.n(cursor, "address1");
         int address2Column = pb.n(cursor, "address2");
         int vatNumberColumn = pb.n(cursor, "vatNumber");
         int postCodeColumn = pb.n(cursor, "postCode");
         int cityColumn = pb.n(cursor, "city");
         int countryColumn = pb.n(cursor, "country");
         int stateColumn = pb.n(cursor, "state");
         int homePhoneColumn = pb.n(cursor, "homePhone");
         int mobilePhoneColumn = pb.n(cursor, "mobilePhone");
         int idColumn = pb.n(cursor, "id");
         if (cursor.moveToFirst()) {
            String connectionIdValue;
            // Nullable text columns are read only after an isNull check, so an SQL NULL stays null
            // in the entity.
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
            address = new DbAddress(connectionIdValue, addressIdValue, customerIdValue, firstName, lastName, company, address1, address2, vatNumber, postCode, city, country, state, homePhone, mobilePhone, id);
         } else {
            address = null;
         }
      } finally {
         // The cursor is closed in finally, whether or not building the entity throws.
         cursor.close();
         pooledStatement.e();
      }

      return address;
   }

   @Override
   public int countByConnectionAndCustomer(String connectionId, long customerId) {
      // COUNT(`id`) skips rows whose id is NULL.
      xh pooledStatement = xh.d("SELECT COUNT(`id`)\n        FROM `DbAddress`\n        WHERE `connectionId` = ? AND `customerId` = ?", 2);
      pooledStatement.s(1, connectionId);
      pooledStatement.M(2, customerId);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = ci.a(this.__db, pooledStatement, false, null);

      try {
         int count;
         // COUNT always yields one row. The 0 fallback covers only an empty cursor.
         if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
         } else {
            count = 0;
         }

         return count;
      } finally {
         cursor.close();
         pooledStatement.e();
      }
   }

   @Override
   public List<DbAddress> findPage(String connectionId, long customerId, int limit, int offset) {
      xh pooledStatement = xh.d("SELECT *\n        FROM `DbAddress`\n        WHERE `connectionId` = ? AND `customerId` = ?\n        ORDER BY `addressId` DESC\n        LIMIT ? OFFSET ?", 4);
      pooledStatement.s(1, connectionId);
      pooledStatement.M(2, customerId);
      pooledStatement.M(3, limit);
      pooledStatement.M(4, offset);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = ci.a(this.__db, pooledStatement, false, null);

      ArrayList<DbAddress> addresses;
      try {
         int connectionIdColumn = pb.n(cursor, "connectionId");
         int addressIdColumn = pb.n(cursor, "addressId");
         int customerIdColumn = pb.n(cursor, "customerId");
         int firstNameColumn = pb.n(cursor, "firstName");
         int lastNameColumn = pb.n(cursor, "lastName");
         int companyColumn = pb.n(cursor, "company");
         int address1Column = pb.n(cursor, "address1");
         int address2Column = pb.n(cursor, "address2");
         int vatNumberColumn = pb.n(cursor, "vatNumber");
         int postCodeColumn = pb.n(cursor, "postCode");
         int cityColumn = pb.n(cursor, "city");
         int countryColumn = pb.n(cursor, "country");
         int stateColumn = pb.n(cursor, "state");
         int homePhoneColumn = pb.n(cursor, "homePhone");
         int mobilePhoneColumn = pb.n(cursor, "mobilePhone");
         int idColumn = pb.n(cursor, "id");
         // Sized to the row count, so the list does not grow while it fills.
         addresses = new ArrayList<>(cursor.getCount());

         // The cursor starts before the first row, so moveToNext reads every row, including the
         // first.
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
            addresses.add(new DbAddress(connectionIdValue, addressIdValue, customerIdValue, firstName, lastName, company, address1, address2, vatNumber, postCode, city, country, state, homePhone, mobilePhone, id));
         }
      } finally {
         cursor.close();
         pooledStatement.e();
      }

      return addresses;
   }
}
