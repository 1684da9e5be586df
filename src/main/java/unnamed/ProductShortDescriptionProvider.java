/*
 * Builds the Flowable that reads one product short description for a fixed connection, shop,
 * language and product each time it is invoked with the database and a change set. Every call
 * creates a new FlowableFromCallable around a ProductShortDescriptionCallable, so the query runs
 * again for each subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;
import io.reactivex.Flowable;

public final class ProductShortDescriptionProvider extends Lambda implements Function2 {
    /**
     * Ids captured at construction and passed unchanged to every query.
     */
    public final String $connectionId;
    public final long $shopId;
    public final long $languageId;
    public final long $productId;

    @Override
    public Object invoke(Object receiver, Object changes) {
        AppDatabase database = (AppDatabase) receiver;
        Set set = (Set) changes;
        Intrinsics.checkNotNullParameter(database, "$this$observeChanges");
        // The change set is only null-checked; which tables changed does not affect the query.
        Intrinsics.checkNotNullParameter(set, "it");
        String connectionId = this.$connectionId;
        long shopId = this.$shopId;
        long languageId = this.$languageId;
        long productId = this.$productId;
        ProductShortDescriptionCallable productShortDescriptionCallable = new ProductShortDescriptionCallable(database, connectionId, shopId, languageId, productId);
        int bufferSize = Flowable.bufferSize();
        FlowableFromCallable callableObservable = new FlowableFromCallable(productShortDescriptionCallable);
        Intrinsics.checkNotNullExpressionValue(callableObservable, "fromCallable {\n                Optional(productShortDescriptionToLanguageDao().select(\n                    connectionId,\n                    shopId,\n                    languageId,\n                    productId\n                ))\n            }");
        return callableObservable;
    }

    public ProductShortDescriptionProvider(String connectionId, long shopId, long languageId, long productId) {
        // Arity 2 matches the database receiver and the change set.
        super(2);
        this.$connectionId = connectionId;
        this.$shopId = shopId;
        this.$languageId = languageId;
        this.$productId = productId;
    }
}
