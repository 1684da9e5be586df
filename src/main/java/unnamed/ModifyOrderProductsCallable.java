/*
 * Callable that runs one ModifyConnectionTask3 inside a single database transaction. It passes
 * through the connection id, the two ids and the limit captured at construction. It returns Unit,
 * so it can serve where a Kotlin Unit result is expected.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyOrderProductsCallable implements Callable {
   public final AppDatabase database;
   public final long firstId;
   public final int limit;
   public final String connectionId;
   public final long thirdId;

   public ModifyOrderProductsCallable(AppDatabase database, String connectionId, long firstId, long thirdId, int limit) {
      this.database = database;
      this.connectionId = connectionId;
      this.firstId = firstId;
      this.thirdId = thirdId;
      this.limit = limit;
   }

   @Override
   public final Object call() {
      AppDatabase database = this.database;
      String connectionId = this.connectionId;
      long firstId = this.firstId;
      long thirdId = this.thirdId;
      int limit = this.limit;
      // Both checks throw before any transaction starts if the database or the connection id is
      // null.
      Intrinsics.checkNotNullParameter(database, "$this_modify");
      Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
      database.runInTransaction(new ModifyConnectionTask3(database, connectionId, firstId, thirdId, limit));
      return Unit.INSTANCE;
   }
}
