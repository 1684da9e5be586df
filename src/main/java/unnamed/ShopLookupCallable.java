/*
 * Looks up one shop in the app database by connection id and shop id, wrapped as a Callable so the
 * query runs on whichever thread invokes call().
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ShopLookupCallable implements Callable {
   public final AppDatabase database;
   public final String connectionId;
   public final long shopId;

   public ShopLookupCallable(AppDatabase database, String connectionId, long shopId) {
      this.database = database;
      this.connectionId = connectionId;
      this.shopId = shopId;
   }

   @Override
   public final Object call() {
      AppDatabase database = this.database;
      String connectionId = this.connectionId;
      long shopId = this.shopId;
      // A null database or connection id fails here before the DAO is reached; the shop id is a
      // primitive and needs no check.
      Intrinsics.checkNotNullParameter(database, "$this_modify");
      Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
      return database.getDaoFactory().getShopById(connectionId, shopId);
   }
}
