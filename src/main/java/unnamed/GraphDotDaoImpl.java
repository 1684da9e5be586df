/*
 * Room data-access code for graph points kept in the DbGraphDot table, each holding a connection
 * id, timestamp, orders total, customer count and row id. The constructor builds an insert
 * adapter, an update adapter, a delete adapter and a shared delete-by-connection statement, all
 * bound to the same database. Each write method first asserts it is not inside a suspending
 * transaction, then runs in its own transaction, which commits only if no exception escapes. Reads
 * return the points of one connection sorted by timestamp.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbGraphDot;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

public final class GraphDotDaoImpl
extends DbGraphDotDao {
   /**
    * Compiled once and reused; every acquire in this class is paired with release on both the
    * success path and the failure path.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteByConnection;
   public final EntityInsertionAdapter<DbGraphDot> __insertionAdapterOfDbGraphDot;
   public final EntityDeletionOrUpdateAdapter<DbGraphDot> __updateAdapterOfDbGraphDot;
   public final EntityDeletionOrUpdateAdapter<DbGraphDot> __deletionAdapterOfDbGraphDot;
   public final RoomDatabase database;

   public GraphDotDaoImpl(AppDatabase appDatabase) {
      super(appDatabase);
      this.database = appDatabase;
      this.__insertionAdapterOfDbGraphDot = new EntityInsertionAdapter<DbGraphDot>(appDatabase){

         @Override
         public String createQuery() {
            // INSERT OR REPLACE overwrites a row whose id already exists. nullif(?, 0) turns an id
            // of 0 into NULL so a new id can be generated: rowId 0 inserts a fresh row, while
            // rowId 7 replaces row 7.
            return "INSERT OR REPLACE INTO `DbGraphDot` (`connectionId`,`timestamp`,`ordersTotal`,`customersCount`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
         }

         @Override
         public void bind(SupportSQLiteStatement supportSQLiteStatement, DbGraphDot dbGraphDot) {
            // Placeholders are bound in the order of the column list above, from 1 for
            // connectionId through 5 for id, and a missing connectionId is bound as NULL.
            if (dbGraphDot.connectionId == null) {
               supportSQLiteStatement.bindNull(1);
            } else {
               supportSQLiteStatement.bindString(1, dbGraphDot.connectionId);
            }
            supportSQLiteStatement.bindLong(2, dbGraphDot.timestamp);
            supportSQLiteStatement.bindDouble(3, dbGraphDot.ordersTotal);
            supportSQLiteStatement.bindLong(4, (long)dbGraphDot.customersCount);
            supportSQLiteStatement.bindLong(5, dbGraphDot.rowId);
         }
      };
      this.__updateAdapterOfDbGraphDot = new EntityDeletionOrUpdateAdapter<DbGraphDot>(appDatabase){

         @Override
         public String createQuery() {
            // UPDATE OR REPLACE resolves a constraint clash by replacing the clashing row. The id
            // is both written (placeholder 5) and matched in WHERE (placeholder 6).
            return "UPDATE OR REPLACE `DbGraphDot` SET `connectionId` = ?,`timestamp` = ?,`ordersTotal` = ?,`customersCount` = ?,`id` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement supportSQLiteStatement, DbGraphDot dbGraphDot) {
            if (dbGraphDot.connectionId == null) {
               supportSQLiteStatement.bindNull(1);
            } else {
               supportSQLiteStatement.bindString(1, dbGraphDot.connectionId);
            }
            supportSQLiteStatement.bindLong(2, dbGraphDot.timestamp);
            supportSQLiteStatement.bindDouble(3, dbGraphDot.ordersTotal);
            supportSQLiteStatement.bindLong(4, (long)dbGraphDot.customersCount);
            supportSQLiteStatement.bindLong(5, dbGraphDot.rowId);
            // The same rowId fills the WHERE placeholder, selecting the row to change, so an
            // updated row keeps its own id.
            supportSQLiteStatement.bindLong(6, dbGraphDot.rowId);
         }
      };
      this.__deletionAdapterOfDbGraphDot = new EntityDeletionOrUpdateAdapter<DbGraphDot>(appDatabase){

         @Override
         public String createQuery() {
            // Rows are deleted by id alone; the other fields of the passed object play no part.
            return "DELETE FROM `DbGraphDot` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement supportSQLiteStatement, DbGraphDot dbGraphDot) {
            supportSQLiteStatement.bindLong(1, dbGraphDot.rowId);
         }
      };
      this.__preparedStmtOfDeleteByConnection = new SharedSQLiteStatement(appDatabase){

         @Override
         public String createQuery() {
            // Removes every point of one connection in a single statement, whatever their ids.
            return "delete from DbGraphDot where connectionId = ?";
         }
      };
   }

   @Override
   public int deleteByConnectionId(String connectionId) {
      // Room rejects this blocking call when it is made from inside a suspending transaction.
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfDeleteByConnection.acquire();
      supportSQLiteStatement.bindString(1, connectionId);
      this.database.beginTransaction();
      int n;
      try {
         // executeUpdateDelete returns the number of rows removed, and that number becomes the
         // method's result.
         n = supportSQLiteStatement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      }
      catch (Throwable throwable) {
         this.database.endTransaction();
         this.__preparedStmtOfDeleteByConnection.release(supportSQLiteStatement);
         throw throwable;
      }
      this.database.endTransaction();
      // Hand the shared statement back so it can be acquired again
      SharedSQLiteStatement sharedStatement = this.__preparedStmtOfDeleteByConnection;
      sharedStatement.release(supportSQLiteStatement);
      return n;
   }

   @Override
   public int deleteAll(List<? extends DbGraphDot> list) {
      int n = 0;
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // handleMultiple runs the delete once per element and sums the affected row counts, so an
         // empty list gives 0.
         n = this.__deletionAdapterOfDbGraphDot.handleMultiple(list) + 0;
         this.database.setTransactionSuccessful();
         return n;
      }
      finally {
         // Runs in finally: the whole batch commits only if setTransactionSuccessful was reached,
         // and otherwise every delete in it is rolled back.
         this.database.endTransaction();
      }
   }

   @Override
   public List<Long> insertAll(List<? extends DbGraphDot> list) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // Returns one row id per input element, in list order, and all of them are written inside
         // the same transaction.
         List<Long> ids = this.__insertionAdapterOfDbGraphDot.insertAndReturnIdsList(list);
         this.database.setTransactionSuccessful();
         return ids;
      }
      finally {
         this.database.endTransaction();
      }
   }

   @Override
   public int updateAll(List<? extends DbGraphDot> list) {
      int n = 0;
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // Counts rows changed across the whole list; a point whose id matches no row adds 0.
         n = this.__updateAdapterOfDbGraphDot.handleMultiple(list) + 0;
         this.database.setTransactionSuccessful();
         return n;
      }
      finally {
         this.database.endTransaction();
      }
   }

   @Override
   public List<DbGraphDot> selectByConnectionId(String connectionId) {
      // Takes a pooled query with one argument slot; the finally block releases it back to the
      // pool.
      RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("select * from DbGraphDot where connectionId = ? order by timestamp ASC", 1);
      // A null connection id binds NULL, and because "= NULL" is never true in SQL, the result is
      // then empty.
      if (connectionId == null) {
         roomSQLiteQuery.bindNull(1);
      } else {
         roomSQLiteQuery.bindString(1, connectionId);
      }
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, roomSQLiteQuery, false, null);
      try {
         // Column indexes are looked up once by name so the loop can read by position; a missing
         // column throws here.
         int n = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
         int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
         int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "ordersTotal");
         int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "customersCount");
         int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         ArrayList<DbGraphDot> arrayList = new ArrayList<DbGraphDot>(cursor.getCount());
         while (cursor.moveToNext()) {
            // Each row becomes a new DbGraphDot with its columns passed in constructor order:
            // connection id, timestamp, orders total, customer count, id.
            String string = cursor.isNull(n) ? null : cursor.getString(n);
            arrayList.add(new DbGraphDot(string, cursor.getLong(n2), cursor.getFloat(n3), cursor.getInt(n4), cursor.getLong(n5)));
         }
         return arrayList;
      }
      finally {
         // The cursor is closed and the query released even when reading throws.
         cursor.close();
         roomSQLiteQuery.release();
      }
   }

   /**
    * The dashboard graph is stored per connection, so the graph id is the connection id.
    */
   @Override
   public List<DbGraphDot> selectByGraphId(String graphId) {
      // Delegates to selectByConnectionId, so the results come back sorted by timestamp,
      // ascending.
      return selectByConnectionId(graphId);
   }

   @Override
   public int countByGraphId(String graphId) {
      // Counts the rows whose connectionId equals the given value, passing it through DaoSupport
      // as the single query argument.
      return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbGraphDot WHERE connectionId = ?", graphId);
   }
}
