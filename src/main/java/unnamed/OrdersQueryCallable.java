/*
 * Callable that reads the latest order timeline item for one connection, bounded by a cutoff, from
 * the app database and returns it inside a BundleWrapper.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersQueryCallable implements Callable {
   public final AppDatabase database;
   public final String connectionId;
   public final long cutoff;

   public OrdersQueryCallable(AppDatabase database, String connectionId, long cutoff) {
      this.database = database;
      this.connectionId = connectionId;
      this.cutoff = cutoff;
   }

   @Override
   public final Object call() {
      AppDatabase database = this.database;
      String connectionId = this.connectionId;
      long cutoff = this.cutoff;
      Intrinsics.checkNotNullParameter(database, "$this_select");
      Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
      Object orders = database.getOrderTimelineDao().getLatestItem(connectionId, cutoff);
      // The wrapper itself is never null, even if the DAO returns null, so callers test its value
      // instead.
      return new BundleWrapper(orders);
   }
}
