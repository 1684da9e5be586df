/*
 * Loads the SEARCH-type orders totals for one connection from the database's ordersTotalsDao and
 * returns them wrapped in a BundleWrapper. Both captured values are null-checked when call runs,
 * not at construction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchOrdersTotalsCallable implements Callable {
  public final AppDatabase database;

  public final String connectionId;

  public SearchOrdersTotalsCallable(AppDatabase database, String connectionId) {
    this.database = database;
    this.connectionId = connectionId;
  }

  @Override
  public final Object call() {
    AppDatabase this_observeChanges = database;
    String connectionId = this.connectionId;

    Intrinsics.checkNotNullParameter(this_observeChanges, "$this_observeChanges");
    Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
    return new BundleWrapper<>(this_observeChanges.ordersTotalsDao().getTotals(connectionId, DbOrdersTotals.Type.SEARCH));
  }
}
