/*
 * One-argument function applied to an AppDatabase that returns a CompletableFromCallable around a
 * ConnectionFileQuery built from the stored connection id and order id. Nothing is queried when
 * invoke runs; the callable only executes once the returned Completable is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class OrderTimelineDeleter extends Lambda implements Function1
{
	public final String connectionId;
	public final long orderId;

	@Override
	public Object invoke(Object o)
	{
		final var $this$modify = (AppDatabase) o;
		Intrinsics.checkNotNullParameter($this$modify, "$this$modify");
		final var connectionId = this.connectionId;
		final var orderId = this.orderId;
		final var deleteCall = new ConnectionFileQuery($this$modify, connectionId, orderId);
		final var completable = new CompletableFromCallable(deleteCall);
		// The text is only the message used if the completable is null; it is not executed.
		Intrinsics.checkNotNullExpressionValue(completable,
				"fromCallable {\n                orderTimelineDao().deleteByOrder(connectionId, orderId)\n            }");
		return completable;
	}

	public OrderTimelineDeleter(String connectionId, long orderId)
	{
		// Arity 1 matches the single database argument invoke takes.
		super(1);
		this.connectionId = connectionId;
		this.orderId = orderId;
	}
}
