/*
 * Loads pages of abandoned carts for one connection and stores them locally. fetchAbandonedCarts
 * builds a lazy chain: a callable turns the connection set and paging values into a request,
 * RequestSetTransformer performs it with this repository, and AbandonedCartsResponseMapper turns
 * the reply into carts plus totals. saveAbandonedCarts passes that same result type to the
 * database mediator, so a fetched page can be saved directly.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class AbandonedCartsRepository {
  public final RestCallWithTokenRetry restClientMediator;
  public final DatabaseMediator databaseMediator;

  public Single<ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals>> fetchAbandonedCarts(
      final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, final int pageIndex,
      final int pageSize) {
    // A null set fails here at once, before any Single is built.
    Intrinsics.checkNotNullParameter(set, "set");
    ConnectionStateRecordCallable callable = new ConnectionStateRecordCallable(set, pageIndex, pageSize);
    // Nothing runs until the Single is subscribed; each subscription calls the callable again and
    // sends a fresh request.
    Single carts = new SingleFromCallable<>(callable)
        .flatMap(new RequestSetTransformer(this, set))
        .map(new AbandonedCartsResponseMapper(set));
    return carts;
  }

  public Completable saveAbandonedCarts(final ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> carts) {
    Intrinsics.checkNotNullParameter(carts, "carts");
    // The returned Completable only describes the write; InsertCartsBlock runs inside the
    // mediator's modify and builds a Completable that inserts when subscribed.
    return this.databaseMediator.modify(new InsertCartsBlock(carts));
  }

  public AbandonedCartsRepository(final RestCallWithTokenRetry restClientMediator, final DatabaseMediator databaseMediator) {
    Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
    Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
    this.restClientMediator = restClientMediator;
    this.databaseMediator = databaseMediator;
  }

  /** fetchAbandonedCarts under the name the abandoned carts' view model calls it by. */
  public Single<ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals>> loadAbandonedCarts(
      final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, final int pageIndex,
      final int pageSize) {
    return fetchAbandonedCarts(set, pageIndex, pageSize);
  }
}
