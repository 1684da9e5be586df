/*
 * Wraps an order deletion as a one-argument function: given the database, it returns a Completable
 * that runs DeleteOrdersCallable with the stored connection set, limit, offset and search phrase.
 * OrdersRepository.deleteOrders builds it and passes it to DatabaseMediator.modify.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DeleteOrdersCallback extends Lambda implements Function1 {

    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final int limit;
    public final int offset;

    public final String searchPhrase;

    public DeleteOrdersCallback(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int limit, int offset, String searchPhrase) {
        super(1);
        this.set = set;
        this.limit = limit;
        this.offset = offset;
        this.searchPhrase = searchPhrase;
    }

	@Override
	public Object invoke(Object receiver) {
        AppDatabase appDatabase = (AppDatabase) receiver;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        // Nothing is deleted here; CompletableFromCallable calls the callable only when the
        // returned Completable is subscribed, and again on each new subscription.
        final DeleteOrdersCallable deleteOrdersCallable = new DeleteOrdersCallable(appDatabase, this.set, this.limit, this.offset, this.searchPhrase);
    	final CompletableFromCallable completable = new CompletableFromCallable(deleteOrdersCallable);
        Intrinsics.checkNotNullExpressionValue(completable,
                "fromCallable {\n                orderDao().delete(set.first.id, set.third, limit, offset, searchPhrase)\n            }");
    	return completable;
    }
}
