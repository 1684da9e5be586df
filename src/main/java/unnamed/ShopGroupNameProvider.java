/*
 * Builds the Flowable that reads the name of one shop group for a fixed connection and group id
 * each time it is invoked with the database and a change set. Every call wraps a new
 * ShopGroupNameCallable in a FlowableFromCallable, so the lookup runs again on each subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;
import io.reactivex.Flowable;

public final class ShopGroupNameProvider extends Lambda implements Function2 {
    public final String $connectionId;
    public final long $shopGroupId;

    @Override
    public Object invoke(Object receiver, Object changes) {
        AppDatabase database = (AppDatabase) receiver;
        Set set = (Set) changes;
        Intrinsics.checkNotNullParameter(database, "$this$observeChanges");
        // The change set is only null-checked and does not shape the query.
        Intrinsics.checkNotNullParameter(set, "it");
        String connectionId = this.$connectionId;
        long shopGroupId = this.$shopGroupId;
        ShopGroupNameCallable shopGroupNameCallable = new ShopGroupNameCallable(database, connectionId, shopGroupId);
        int bufferSize = Flowable.bufferSize();
        FlowableFromCallable callableObservable = new FlowableFromCallable(shopGroupNameCallable);
        Intrinsics.checkNotNullExpressionValue(callableObservable, "fromCallable { Optional(shopGroupDao().selectName(connectionId, shopGroupId)) }");
        return callableObservable;
    }

    public ShopGroupNameProvider(String connectionId, long shopGroupId) {
        // Arity 2 covers the database receiver and the change set.
        super(2);
        this.$connectionId = connectionId;
        this.$shopGroupId = shopGroupId;
    }
}
