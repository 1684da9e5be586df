/*
 * Callable that, when run, calls the order-picking product DAO's updateQuantity with the stored
 * connection id, from and to bounds and limit, and returns that call's result unchanged. All
 * arguments are fixed at construction, so each run of one instance repeats the same call.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionRangeQuery implements Callable {
   public final AppDatabase database;
   public final String connectionId;
   public final long from;
   public final long to;
   public final int limit;

   public ConnectionRangeQuery(AppDatabase database, String connectionId, long from, long to, int limit) {
      this.database = database;
      this.connectionId = connectionId;
      this.from = from;
      this.to = to;
      this.limit = limit;
   }

   @Override
   public final Object call() {
      AppDatabase database = this.database;
      String connectionId = this.connectionId;
      long from = this.from;
      long to = this.to;
      int limit = this.limit;
      // Both null checks run before the DAO is reached, so a null database or connection id fails
      // with an exception instead of issuing the call; from, to and limit are passed as given,
      // with no range check.
      Intrinsics.checkNotNullParameter(database, "$this_modify");
      Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
      return database.getOrderPickingProductDao().updateQuantity(connectionId, from, to, limit);
   }
}
