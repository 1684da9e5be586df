/*
 * Sends order status changes for a store connection, updates the local database, and deletes
 * cached orders. changeOrderStatus2 builds the request on subscription and hands it to
 * RequestFunction for the server call. The result then goes to OrderStatusDbUpdater, which also
 * receives the order and status ids. The returned Completable completes after that database step.
 */
package unnamed;

import android.content.Context;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class OrderStatusChanger {

	public final Context context;

	public final RestCallWithTokenRetry restClientMediator;

	public final DatabaseMediator databaseMediator;

	public OrderStatusChanger(Context context,
			RestCallWithTokenRetry restClientMediator,
			DatabaseMediator databaseMediator) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
		Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
		this.context = context;
		this.restClientMediator = restClientMediator;
		this.databaseMediator = databaseMediator;
	}

	public final Completable changeOrderStatus2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long orderId, long orderStatusId) {
		Intrinsics.checkNotNullParameter(set, "set");

		// The request is built per subscription from the two ids.
		Callable<ChangeOrderStatusRequest> callable = () -> new ChangeOrderStatusRequest(orderId, orderStatusId);
		// If the server step fails, the error ends the chain and OrderStatusDbUpdater is never
		// invoked.
		Completable completable =
				new SingleFromCallable<>(callable).flatMap(new RequestFunction(this, set))
						.flatMapCompletable(new OrderStatusDbUpdater(this, set, orderId, orderStatusId));

		return completable;
	}

	/**
	 * Removes the cached order of the connection, used when the store server answers that the order
	 * no longer exists.
	 */
	public final Completable deleteOrder(String connectionId, long orderId) {
		Intrinsics.checkNotNullParameter(connectionId, "connectionId");
		// fromCallable defers the DAO call until the inner Completable is subscribed, and any
		// exception it throws becomes that Completable's error.
		return databaseMediator.modify(database ->
				Completable.fromCallable(() -> database.orderDao().deleteOrdersByStatusId(connectionId, orderId)));
	}
}
