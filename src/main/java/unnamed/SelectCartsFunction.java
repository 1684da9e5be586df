/*
 * Function object that the repository's loadCarts hands to the database mediator. Given an
 * AppDatabase, it returns a Single that runs SelectCartsCallable with the captured connection id,
 * state, limit, offset and search phrase. The query runs only when the Single is subscribed, and
 * again on each new subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SelectCartsFunction extends Lambda implements Function1 {
    public final String connectionId;
    public final DbConnectionState connectionState;
    public final int limit;
    public final int offset;
    public final String searchPhrase;

    @Override
    public Object invoke(Object o) {
        AppDatabase db = (AppDatabase) o;
        // The name "$this$select" only labels the error raised when db is null.
        Intrinsics.checkNotNullParameter(db, "$this$select");
        // Keeps the constructor's argument order, limit before offset and searchPhrase last.
        // Swapping the two int arguments would still compile.
        SelectCartsCallable callable = new SelectCartsCallable(db, connectionId, connectionState, limit, offset, searchPhrase);
        SingleFromCallable single = new SingleFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n                abandonedCartDao().select(connectionId, connectionState, limit, offset, searchPhrase)\n            }");
        return single;
    }

    public SelectCartsFunction(String connectionId, DbConnectionState connectionState, int limit, int offset,
            String searchPhrase) {
        // Declares arity 1 to the Kotlin Lambda base, matching the single database parameter of
        // invoke.
        super(1);
        this.connectionId = connectionId;
        this.connectionState = connectionState;
        this.limit = limit;
        this.offset = offset;
        this.searchPhrase = searchPhrase;
    }
}
