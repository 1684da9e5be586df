package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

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
      // Both captured values are checked before the DAO is looked up.
      tpc.e(database, "$this_modify");
      tpc.e(connectionId, "$connectionId");
      ConnectionDao dao = database.getDaoHolder().connectionDao.getValue();
      tpc.e(connectionId, "connectionId");
      // The change for this connection id is handed to the DAO's database as a
      // ConnectionModifyTask.
      dao.database.o(new ConnectionModifyTask(dao, connectionId));
      return smc.a;
   }
}
