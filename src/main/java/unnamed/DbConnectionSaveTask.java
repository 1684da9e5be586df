/*
 * Callable that saves a connection. It looks up the connections DAO through the database's DAO
 * factory and takes the id from the DbConnection inside the bundle. It then hands the DAO, the
 * bundle and the id to a ConnectionSaveRunnable, which is passed to the DAO's database. It returns
 * Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DbConnectionSaveTask implements Callable {
   public DbConnectionSaveTask(AppDatabase database, ConnectionStateHolder bundle) {
      this.$this_modify = database;
      this.$bundle = bundle;
   }

   @Override
   public final Object call() {
      Intrinsics.checkNotNullParameter(this.$this_modify, "$this_modify");
      Intrinsics.checkNotNullParameter(this.$bundle, "$bundle");
      ConnectionsDao inst = this.$this_modify.getDaoFactory().getConnectionDao();
      Objects.requireNonNull(inst);
      Intrinsics.checkNotNullParameter(this.$bundle, "item");
      // Throws ClassCastException if the bundle's data is not a ConnectionWrapper holding a
      // DbConnection.
      String id = ((DbConnection) ((ConnectionWrapper) this.$bundle.data).item).id;
      inst.database.o(new ConnectionSaveRunnable(inst, this.$bundle, id));
      return Unit.INSTANCE;
   }

   public final AppDatabase $this_modify;
   public final ConnectionStateHolder $bundle;
}
