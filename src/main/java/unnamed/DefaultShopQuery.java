/*
 * Given an AppDatabase receiver, builds a Single that runs DefaultShopCallable with the captured
 * connection id when subscribed. ShopRepository.selectDefaultShop hands this to the database
 * mediator's query.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class DefaultShopQuery extends Lambda implements Function1 {
    public final String $connectionId;

    public DefaultShopQuery(String str) {
        super(1);
        this.$connectionId = str;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        return new SingleFromCallable(new DefaultShopCallable(appDatabase, this.$connectionId));
    }
}
