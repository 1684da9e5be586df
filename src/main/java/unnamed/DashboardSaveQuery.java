/*
 * Turns an AppDatabase receiver into a deferred write of one dashboard bundle. The captured tuple
 * holds the connection statistics, graph dots and order-status statistics, and it goes to
 * InsertDashboardBundleCallable. The returned CompletableFromCallable runs that insert only when
 * it is subscribed, so building it writes nothing.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionStatistics;
import com.melvirix.databaseSchema.entities.DbGraphDot;
import com.melvirix.databaseSchema.entities.DbOrderStatusStatistics;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DashboardSaveQuery extends Lambda implements Function1 {
  public final ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<DbOrderStatusStatistics>> tuple;

  public DashboardSaveQuery(ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<DbOrderStatusStatistics>> tuple) {
    // Arity 1 for Kotlin's Lambda base, because the function takes only the database.
    super(1);
    this.tuple = tuple;
  }

  @Override
  public Object invoke(Object obj) {
    CompletableFromCallable completable;
    AppDatabase appDatabase = (AppDatabase) obj;
    // The database is the receiver of the modify block, and a null receiver throws here before any
    // Completable is built.
    Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
    ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<DbOrderStatusStatistics>> tuple = this.tuple;
    InsertDashboardBundleCallable insertCallable = new InsertDashboardBundleCallable(appDatabase, tuple);
    completable = new CompletableFromCallable(insertCallable);
    Intrinsics.checkNotNullExpressionValue(completable, "fromCallable { aggregators.dashboardBundle.insert(tuple) }");
    return completable;
  }
}
