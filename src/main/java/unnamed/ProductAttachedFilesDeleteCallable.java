package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Defers deleting the attached files of one product of a connection until call(), then returns the
 * DAO result (the number of rows deleted) unchanged.
 */
public final class ProductAttachedFilesDeleteCallable implements Callable {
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
    return database.getProductAttachedFileDao().deleteByProduct(connectionId, productId);
  }

  public ProductAttachedFilesDeleteCallable(AppDatabase database, String connectionId, long productId) {
    this.database = database;
    this.connectionId = connectionId;
    this.productId = productId;
  }
}
