/*
 * Callable that loads the general-type orders totals for one connection and wraps the result in a
 * BundleWrapper. The database and connection id are captured at construction, and the query runs
 * only when call is invoked.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersTotalsQuery implements Callable {

   @Override
   public final Object call() {
      AppDatabase database = this.database;
      String connectionId = this.connectionId;
      // Either captured value being null throws here, before any DAO access.
      Intrinsics.checkNotNull(database, "$this_select");
      Intrinsics.checkNotNull(connectionId, "$connectionId");
      // The totals type is always GENERAL, so other types need a different query.
      return new BundleWrapper<>(database.ordersTotalsDao().getOrdersTotals(connectionId, DbOrdersTotals.Type.GENERAL));
   }

   public OrdersTotalsQuery(AppDatabase database, String connectionId) {
      this.database = database;
      this.connectionId = connectionId;
   }

   public final AppDatabase database;
   public final String connectionId;
}
