package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Defers one description-id lookup for a connection and product until call(), then returns the DAO
 * result unchanged.
 */
public final class DatabaseQueryCallable4 implements Callable {
  public final AppDatabase database;

  public final String connectionId;

  public final long productId;

  @Override // java.util.concurrent.Callable
  public final Object call() {
    AppDatabase database = this.database;
    String connectionId = this.connectionId;
    long productId = this.productId;
    Intrinsics.checkNotNullParameter(database, "$this_modify");
    Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
    return database.getDescriptionLookupDao().findDescriptionId(connectionId, productId);
  }

  public DatabaseQueryCallable4(AppDatabase database, String connectionId, long productId) {
    this.database = database;
    this.connectionId = connectionId;
    this.productId = productId;
  }
}
