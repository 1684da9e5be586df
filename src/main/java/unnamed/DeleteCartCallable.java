/*
 * Deletes one abandoned cart, matched by connection id and cart id, from the app database when
 * called, so the deletion runs on whatever thread invokes the Callable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCartCallable implements Callable {
  public final AppDatabase database;
  public final String connectionId;
  public final long cartId;

  public DeleteCartCallable(AppDatabase database, String connectionId, long cartId) {
    this.database = database;
    this.connectionId = connectionId;
    this.cartId = cartId;
  }

  @Override
  public final Object call() {
    AppDatabase database = this.database;
    String connectionId = this.connectionId;
    long cartId = this.cartId;
    Intrinsics.checkNotNullParameter(database, "$this_modify");
    Intrinsics.checkNotNullParameter(connectionId, "$connectionId");

    // The null checks above run first, so a null database or connection id fails before any DAO
    // call.
    return database.getAbandonedCartDao().deleteByConnectionAndId(connectionId, cartId);
  }
}
