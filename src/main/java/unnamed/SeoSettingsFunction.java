/*
 * Two-argument lambda called with an AppDatabase and a set. It returns a Flowable that, once
 * subscribed, runs ProductSeoCallable for the captured connection, product, shop and language ids.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class SeoSettingsFunction extends Lambda implements Function2 {

    public final String $connectionId;
    public final long productId;
    public final long shopId;
    public final long languageId;

    public SeoSettingsFunction(String str, long j, long j2, long j3) {
        super(2);
        this.$connectionId = str;
        this.productId = j;
        this.shopId = j2;
        this.languageId = j3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppDatabase observeChanges = (AppDatabase) obj;
        // The set is only checked for null. The query depends only on the captured ids, so each
        // call with a new set builds the same query source again.
        Set it = (Set) obj2;
        Intrinsics.checkNotNullParameter(observeChanges, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(it, "it");
        String str = this.$connectionId;
        long j = this.productId;
        long j2 = this.shopId;
        long j3 = this.languageId;
        ProductSeoCallable productSeoCallable = new ProductSeoCallable(observeChanges, str, j, j2, j3);
        int i = Flowable.bufferSize();
        // Building the Flowable runs no query. ProductSeoCallable runs once for each subscription.
        FlowableFromCallable callableObservable = new FlowableFromCallable(productSeoCallable);
        Intrinsics.checkNotNullExpressionValue(callableObservable, "fromCallable {\n                Optional(productEditDao().selectProductEditSeo(connectionId, productId, shopId, languageId))\n            }");
        return callableObservable;
    }
}
