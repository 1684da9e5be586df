package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

/**
 * The search repository's deleteCartsTotals(connectionId): drops the SEARCH totals of a
 * connection before a new search starts, so the expected count of the new search is read from the
 * server again.
 */
public final class CartsTotalsDeleteQuery extends Lambda implements Function1 {
    public final String connectionId;

    public CartsTotalsDeleteQuery(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(Object o) {
        AppDatabase modify = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(modify, "$this$modify");
        return new CompletableFromCallable(new DeleteCartsTotalsCallable(modify, connectionId,
                DbAbandonedCartsTotals.AbandonedCartsTotalsType.SEARCH));
    }
}
