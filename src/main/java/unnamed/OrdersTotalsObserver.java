package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;

/**
 * Builds the totals query again on every change reported by observeChanges for connectionId.
 */
public final class OrdersTotalsObserver extends upc implements cpc {

    public final String connectionId;

    public OrdersTotalsObserver(String connectionId) {
        super(2);
        this.connectionId = connectionId;
    }

	@Override
	public Object f(Object receiver, Object changes) {
        AppDatabase appDatabase = (AppDatabase) receiver;
        Set set = (Set) changes;
        tpc.e(appDatabase, "$this$observeChanges");
        tpc.e(set, "it");
        SearchOrdersTotalsCallable callable = new SearchOrdersTotalsCallable(appDatabase, this.connectionId);
        cic result = new cic<>(callable);
        tpc.d(result,
                "fromCallable {\n                Optional(ordersTotalsDao().select(connectionId, DbOrdersTotals.Type.SEARCH))\n            }");
    	return result;
    }
}
