/*
 * Captures a database, connection id, since value, offset and limit. When called, it returns what
 * the DAO's getRelatedProductsPage yields for them, on whatever thread runs the Callable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedProductsPageCallable implements Callable {
  public final AppDatabase database;
  public final String connectionId;
  public final long since;
  public final int offset;
  public final int limit;

  public RelatedProductsPageCallable(
      AppDatabase database,
      String connectionId,
      long since,
      int offset,
      int limit
  ) {
    this.database = database;
    this.connectionId = connectionId;
    this.since = since;
    this.offset = offset;
    this.limit = limit;
  }

  @Override
  public final Object call() {
    AppDatabase database = this.database;
    String connectionId = this.connectionId;
    long since = this.since;
    int offset = this.offset;
    int limit = this.limit;
    // Both references are checked on every call, so a null database or connection id fails before
    // any query runs.
    Intrinsics.checkNotNullParameter(database, "$this_select");
    Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
    return database.relatedProductDao().getRelatedProductsPage(connectionId, since, offset, limit);
  }
}
