/*
 * Two-argument function used as a change observer on AppDatabase. Each call returns a new Flowable
 * that, on subscription, runs PricingSettingsCallable with the connection id, shop id, default
 * shop id and product id fixed when this function was built. So every change notification produces
 * a fresh query that emits a single result, and nothing is kept between calls.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;

public final class PricingSettingsQuery extends Lambda implements Function2 {
    public final /* synthetic */ long shopId;

    public final /* synthetic */ String connectionId;

    public final /* synthetic */ long defaultShopId;

    public final /* synthetic */ long productId;

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppDatabase database = (AppDatabase) obj;
        Set set = (Set) obj2;
        Intrinsics.checkParameterIsNotNull(database, "$this$observeChanges");
        // The set of changes is only null-checked; the query runs again whatever the set contains.
        Intrinsics.checkParameterIsNotNull(set, "it");
        String connectionId = this.connectionId;
        long shopId = this.shopId;
        long defaultShopId = this.defaultShopId;
        long productId = this.productId;
        PricingSettingsCallable callable = new PricingSettingsCallable(database, connectionId, shopId, defaultShopId, productId);
        Flowable single = Flowable.fromCallable(callable);
        Intrinsics.checkExpressionValueIsNotNull(single,
                "fromCallable {\n                Optional(productPricingSettingsToShopDao().selectPricingSettings(\n                    connectionId,\n                    shopId,\n                    defaultShopId,\n                    productId\n                ))\n            }");
        return single;
    }

    /**
     * The arguments come in the order connection id, shop id, default shop id, product id.
     */
    public PricingSettingsQuery(String str, long j, long j2, long j3) {
        super(2);
        this.connectionId = str;
        this.shopId = j;
        this.defaultShopId = j2;
        this.productId = j3;
    }
}
