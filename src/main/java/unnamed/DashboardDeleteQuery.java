package unnamed;

import com.melvirix.database.AppDatabase;

public final
class DashboardDeleteQuery extends LambdaBase implements yoc {
  public final String connectionId;

  public DashboardDeleteQuery(String connectionId) {
    super(1);
    this.connectionId = connectionId;
  }

  @Override
  public Object invoke(Object obj) {
    AppDatabase modify = (AppDatabase) obj;
    NullChecks.checkParameterIsNotNull(modify, "$this$modify");
    String connectionId = this.connectionId;
    // The delete is packaged as a completable from the callable for the caller to run.
    DashboardDeleteCallable callable = new DashboardDeleteCallable(modify, connectionId);
    Completable2 completable = new Completable2(callable);
    NullChecks.checkNotNullExpressionValue(completable, "fromCallable { aggregators.dashboardBundle.delete(connectionId) }");
    return completable;
  }
}
