/*
 * Fetches the dashboard bundle DAO from the database's DAO factory and runs a ConnectionModifyTask
 * for the given connection id inside a database transaction, returning Unit once it finishes.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionResetTask implements Callable {
   public final AppDatabase database;
   public final String connectionId;

   public ConnectionResetTask(AppDatabase database, String connectionId) {
      this.database = database;
      this.connectionId = connectionId;
   }

   @Override
   public final Object call() {
      AppDatabase database = this.database;
      String connectionId = this.connectionId;
      // These checks throw before any database work if either captured value is null.
      Intrinsics.checkNotNullParameter(database, "$this_modify");
      Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
      DashboardBundle dao = database.getDaoFactory().dashboardBundle.getValue();
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      dao.database.runInTransaction(new ConnectionModifyTask(dao, connectionId));
      return Unit.INSTANCE;
   }
}
