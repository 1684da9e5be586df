package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

/**
 * The search list's totals, read again on every change of the totals table (the counterpart of
 * AbandonedCartsTotalsQuery, for the SEARCH totals that a search load stores).
 */
public final class CartsTotalsRemoteQuery extends Lambda implements Function2 {

    public final String connectionId;

    public CartsTotalsRemoteQuery(String connectionId) {
        super(2);
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        AppDatabase db = (AppDatabase) o;
        Set tables = (Set) o1;
        return new FlowableFromCallable<>(new AbandonedCartsTotalsCallable(db, connectionId,
                DbAbandonedCartsTotals.AbandonedCartsTotalsType.SEARCH));
    }
}
