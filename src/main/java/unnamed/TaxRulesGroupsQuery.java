package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Flowable;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The pricing screen's tax rules groups of the shop (stored by the connection's synchronisation), queried again
 * each time the observed tables change.
 */
public final class TaxRulesGroupsQuery extends Lambda implements Function2 {
    public final String connectionId;
    public final long shopId;

    public TaxRulesGroupsQuery(String connectionId, long shopId) {
        super(2);
        this.connectionId = connectionId;
        this.shopId = shopId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppDatabase database = (AppDatabase) obj;
        Set set = (Set) obj2;
        Intrinsics.checkNotNullParameter(database, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(set, "it");
        return Flowable.fromCallable(() -> database.taxRulesGroupDao().getTaxRules(connectionId, shopId));
    }
}
