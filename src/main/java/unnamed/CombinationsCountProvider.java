package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;

public final class CombinationsCountProvider extends upc implements cpc {
    public final long connectionId;
    public final String productId;
    public final long shopId;

    public CombinationsCountProvider(long j, String str, long j2) {
        super(2);
        this.connectionId = j;
        this.productId = str;
        this.shopId = j2;
    }

    /**
     * Called for each change seen by observeChanges; every call builds a fresh count callable for
     * the captured connection, product and shop.
     */
    @Override
    public Object f(Object obj, Object obj2) {
        AppDatabase observeChanges = (AppDatabase) obj;
        Set set = (Set) obj2;
        tpc.e(observeChanges, "$this$observeChanges");
        tpc.e(set, "it");
        CombinationsCountCallable callable = new CombinationsCountCallable(this.connectionId, observeChanges, this.productId, this.shopId);
        int ignored = lec.p;
        return new cic<>(callable);
    }
}
