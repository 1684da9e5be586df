package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callable for a database executor that deletes one stored customer of a connection (its timestamp is
 * the customer id) and returns the number of rows deleted.
 */
public final class ConnectionTimestampQuery implements Callable {
   public final AppDatabase database;
   public final String connectionId;
   public final long timestamp;

   public ConnectionTimestampQuery(AppDatabase database, String connectionId, long timestamp) {
      this.database = database;
      this.connectionId = connectionId;
      this.timestamp = timestamp;
   }

   @Override
   public final Object call() {
      AppDatabase database = this.database;
      String connectionId = this.connectionId;
      long timestamp = this.timestamp;
      // Both captured values are null-checked before the DAO call.
      Intrinsics.checkNotNullParameter(database, "$this_modify");
      Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
      return database.customerDaoBase().deleteCustomer(connectionId, timestamp);
   }
}
