package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAddress;
import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbOrder;

public final class DatabaseEntities {

  /**
   * The three entity classes this type covers, as iqc.a results, in customer, order, address
   * order.
   */
  public static final drc<? extends Object>[] entityClasses =
      {
          iqc.a(DbCustomer.class),
          iqc.a(DbOrder.class),
          iqc.a(DbAddress.class)
      };

  public final AppDatabase database;

  public DatabaseEntities(AppDatabase database) {
    tpc.e(database, "database");
    this.database = database;
  }
}
