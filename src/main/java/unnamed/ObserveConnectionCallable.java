/*
 * Reads one connection's count from the search-pack product-totals DAO and wraps it in a
 * BundleWrapper. The database and the id are captured at construction and checked for null on each
 * call.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/** Observes changes of the connection with the given id */
public final class ObserveConnectionCallable implements Callable<Object> {
  public final AppDatabase database;
  public final String connectionId;

  public ObserveConnectionCallable(AppDatabase database, String connectionId) {
    this.database = database;
    this.connectionId = connectionId;
  }

  @Override
  public final Object call() {
    AppDatabase db = this.database;
    String id = this.connectionId;
    Intrinsics.checkNotNullParameter(db, "$this_observeChanges");
    Intrinsics.checkNotNullParameter(id, "$connectionId");
    return new BundleWrapper<>(db.searchPackProductsTotalsDao().getTotalsCount(id));
  }
}
