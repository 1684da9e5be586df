/*
 * Deferred query that stores a connection id, a time window, a limit and an offset, and on call
 * passes them to the product category DAO's selected-category lookup, returning its result.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCategoryInfosCallable
  implements Callable {
  public final AppDatabase database;
  public final String connectionId;
  public final long startTime;
  public final long endTime;
  public final int limit;
  public final int offset;

  public SelectedCategoryInfosCallable(AppDatabase database, String connectionId, long startTime, long endTime, int limit,
    int offset) {
    this.database = database;
    this.connectionId = connectionId;
    this.startTime = startTime;
    this.endTime = endTime;
    this.limit = limit;
    this.offset = offset;
  }

  @Override
  public final Object call() {
    // Nulls are caught here at call time, not at construction, so the failure surfaces where the
    // query runs.
    Intrinsics.checkNotNullParameter(this.database, "$this_select");
    Intrinsics.checkNotNullParameter(this.connectionId, "$connectionId");
    return this.database.getProductCategoryDao()
      .getSelectedCategoryInfos(this.connectionId, this.startTime, this.endTime, this.limit, this.offset);
  }
}
