/*
 * Kotlin lambda used by ShopRepository.observeShopName. Given a database receiver and a Set, it
 * returns a Flowable that, once subscribed, runs ShopNameCallable for that database with the
 * captured connection id and shop id. The Set is null-checked but not passed on.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class ShopNameObserver extends Lambda implements Function2 {
    public final String $connectionId;
    public final long $shopId;

    public ShopNameObserver(String str, long j) {
        super(2);
        this.$connectionId = str;
        this.$shopId = j;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Set set = (Set) obj2;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(set, "it");
        return new FlowableFromCallable(new ShopNameCallable(appDatabase, this.$connectionId, this.$shopId));
    }
}
