package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class CombinationsCountProvider extends Lambda implements Function2 {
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
    public Object invoke(Object obj, Object obj2) {
        AppDatabase observeChanges = (AppDatabase) obj;
        Set set = (Set) obj2;
        Intrinsics.checkNotNullParameter(observeChanges, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(set, "it");
        // The loader passes (shop id, connection id, product id): connectionId holds the shop, productId the
        // connection and shopId the product. A shop of 0 or less counts all of the product's combinations.
        CombinationsCountCallable callable = new CombinationsCountCallable(this.connectionId > 0L ? Long.valueOf(this.connectionId) : null, observeChanges, this.productId, this.shopId);
        int ignored = Flowable.bufferSize();
        return new FlowableFromCallable<>(callable);
    }
}
