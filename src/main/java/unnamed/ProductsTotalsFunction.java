package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;

public final class ProductsTotalsFunction extends upc implements cpc {
    public final String connectionId;

    public ProductsTotalsFunction(String str) {
        super(2);
        this.connectionId = str;
    }

    /**
     * Each observed change yields a new totals query for the captured connection id, wrapped as a
     * source.
     */
    @Override
    public Object f(Object obj, Object obj2) {
        AppDatabase observeChanges = (AppDatabase) obj;
        Set set = (Set) obj2;
        tpc.e(observeChanges, "$this$observeChanges");
        tpc.e(set, "it");
        ProductsTotalsQuery query = new ProductsTotalsQuery(observeChanges, this.connectionId);
        int ignored = lec.p;
        return new cic<>(query);
    }
}
