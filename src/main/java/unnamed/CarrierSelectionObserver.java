/*
 * A two-argument function that, given a database and a set, returns a Flowable built from a
 * ProductCarriersCallable for the stored connection, shop, language and product ids. Both
 * arguments are null-checked, and the database and ids are what the callable receives.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class CarrierSelectionObserver extends Lambda implements Function2 {
    public final String $connectionId;
    public final long $languageId;
    public final long $productId;
    public final long $shopId;

    /**
     * Arguments arrive in the order connection id, shop id, language id, product id, which differs
     * from the field order. super(2) declares the lambda's arity of two.
     */
    public CarrierSelectionObserver(String str, long j, long j2, long j3) {
        super(2);
        this.$connectionId = str;
        this.$shopId = j;
        this.$languageId = j2;
        this.$productId = j3;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        AppDatabase observeChanges = (AppDatabase) o;
        Set set = (Set) o1;
        Intrinsics.checkNotNullParameter(observeChanges, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(set, "it");
        ProductCarriersCallable callable = new ProductCarriersCallable(observeChanges, this.$connectionId, this.$shopId, this.$languageId, this.$productId);
        int bufferSize = Flowable.bufferSize();
        // Nothing is queried here: FlowableFromCallable runs the callable only on subscription, so
        // each subscriber triggers its own read of the carriers.
        FlowableFromCallable fromCallable = new FlowableFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n                productCarrierDao().selectCarriers(connectionId, shopId, languageId, productId)\n            }");
        return fromCallable;
    }
}
