package unnamed;

import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;

public final class AbandonedCartsRepository {
  public final RestCallWithTokenRetry restClientMediator;
  public final DatabaseMediator databaseMediator;

  /**
   * The steps run in order: the callable with pageIndex and pageSize, then RequestSetTransformer
   * for this repository and set, then AbandonedCartsResponseMapper for the same set.
   */
  public ReactiveSingle<ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals>> fetchAbandonedCarts(
      final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, final int pageIndex,
      final int pageSize) {
    tpc.e(set, "set");
    ConnectionStateRecordCallable callable = new ConnectionStateRecordCallable(set, pageIndex, pageSize);
    ReactiveSingle carts = new CallableSingle2<>(callable)
        .flatMap(new RequestSetTransformer(this, set))
        .map(new AbandonedCartsResponseMapper(set));
    return carts;
  }

  public CartsSingle saveAbandonedCarts(final ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> carts) {
    tpc.e(carts, "carts");
    // The write is delegated to databaseMediator.modify. InsertCartsBlock receives the database
    // and returns the completable that inserts the carts together with their totals.
    return this.databaseMediator.modify(new InsertCartsBlock(carts));
  }

  public AbandonedCartsRepository(final RestCallWithTokenRetry restClientMediator, final DatabaseMediator databaseMediator) {
    tpc.e(restClientMediator, "restClientMediator");
    tpc.e(databaseMediator, "databaseMediator");
    this.restClientMediator = restClientMediator;
    this.databaseMediator = databaseMediator;
  }
}
