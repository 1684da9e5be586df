package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

/**
 * The search list's customers totals, read again on every change of the totals table (the
 * counterpart of CustomersTotalsChangesQuery, for the SEARCH totals that a search load stores).
 */
public final class SearchCustomersTotalsQuery extends Lambda implements Function2 {
    public final String connectionId;

    public SearchCustomersTotalsQuery(String connectionId) {
        super(2);
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(Object database, Object tables) {
        return new FlowableFromCallable<>(new CustomersTotalsCallable((AppDatabase) database, connectionId,
                DbCustomersTotals.CustomersTotalsType.SEARCH));
    }
}
