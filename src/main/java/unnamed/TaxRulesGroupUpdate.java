/*
 * Kotlin Function1 that, given an AppDatabase, returns a Completable wrapping SetTaxRulesCallable
 * built from that database, one connection id and a list of tax-rule groups paired with their shop
 * links. invoke itself does no database work. CompletableFromCallable runs the callable only when
 * the Completable is subscribed, and again on each new subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroup;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroupToShop;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class TaxRulesGroupUpdate extends Lambda implements Function1 {
    public final String connectionId;
    public final List<AggregatorPair<DbTaxRulesGroup, List<DbTaxRulesGroupToShop>>> taxRulesGroups;

    public TaxRulesGroupUpdate(String connectionId, List<? extends AggregatorPair<DbTaxRulesGroup, List<DbTaxRulesGroupToShop>>> list) {
        super(1);
        this.connectionId = connectionId;
        // The unchecked cast only narrows the wildcard type; the same list object is kept, not
        // copied, so later changes by the caller are visible here.
        this.taxRulesGroups = (List<AggregatorPair<DbTaxRulesGroup, List<DbTaxRulesGroupToShop>>>) list;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        CompletableFromCallable c = new CompletableFromCallable(new SetTaxRulesCallable(appDatabase, this.connectionId, this.taxRulesGroups));
        Intrinsics.checkNotNullExpressionValue(c, "fromCallable {\n                taxRulesGroupDao().delete(connectionId)\n                aggregators.taxRulesGroupWithShops.insert(taxRulesGroups)\n            }");
        return c;
    }
}
