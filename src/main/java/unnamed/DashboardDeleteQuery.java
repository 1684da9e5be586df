/*
 * Given a database, returns a Completable that runs a ConnectionResetTask for the stored
 * connection id. The task runs only when the Completable is subscribed, not when invoke is called.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final
class DashboardDeleteQuery extends Lambda implements Function1 {
  public final String connectionId;

  public DashboardDeleteQuery(String connectionId) {
    super(1);
    this.connectionId = connectionId;
  }

  @Override
  public Object invoke(Object obj) {
    AppDatabase modify = (AppDatabase) obj;
    // A null database fails here, before the Completable is built.
    Intrinsics.checkParameterIsNotNull(modify, "$this$modify");
    String connectionId = this.connectionId;
    ConnectionResetTask callable = new ConnectionResetTask(modify, connectionId);
    // Completes once the callable returns, and signals an error instead if the callable throws.
    CompletableFromCallable completable = new CompletableFromCallable(callable);
    Intrinsics.checkNotNullExpressionValue(completable, "fromCallable { aggregators.dashboardBundle.delete(connectionId) }");
    return completable;
  }
}
