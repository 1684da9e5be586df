/*
 * Builds, for a given AppDatabase, a deferred Single that counts abandoned carts for one
 * connection id, connection state and search phrase. The three filter values are captured at
 * construction and handed to AbandonedCartsCountCallable when invoke runs. SingleFromCallable
 * calls the callable only on subscription, so no database work happens until the returned Single
 * is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class AbandonedCartsCountQuery extends Lambda implements Function1 {
    public final String connectionId;
    public final DbConnectionState connectionState;
    public final String searchPhrase;

    public AbandonedCartsCountQuery(String connectionId, DbConnectionState dbConnectionState, String searchPhrase) {
        // Arity 1: invoke takes the database as its only argument and fails fast if it is null.
        super(1);
        this.connectionId = connectionId;
        this.connectionState = dbConnectionState;
        this.searchPhrase = searchPhrase;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        String connectionId = this.connectionId;
        DbConnectionState dbConnectionState = this.connectionState;
        String searchPhrase = this.searchPhrase;
        AbandonedCartsCountCallable callable = new AbandonedCartsCountCallable(appDatabase, connectionId, dbConnectionState, searchPhrase);
        SingleFromCallable single = new SingleFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable { abandonedCartDao().selectCartsCount(connectionId, connectionState, searchPhrase) }");
        return single;
    }
}
