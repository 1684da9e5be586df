/*
 * Lets a reactive chain turn each loaded carts-with-totals result into the Completable of the
 * repository's saveAbandonedCarts. The repository is read through the data source at each call.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

/** Stores a page of abandoned carts loaded from the network, with its totals, for AbandonedCartDataSource. */
public final class AbandonedCartsSaver implements Function<ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals>, Completable> {
    public final AbandonedCartDataSource source;

    public AbandonedCartsSaver(AbandonedCartDataSource source) {
        this.source = source;
    }

    @Override
    public Completable apply(ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> cartsWithTotals) {
        return source.repository.saveAbandonedCarts(cartsWithTotals);
    }
}
