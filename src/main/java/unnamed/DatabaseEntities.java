/*
 * Holds a database next to a static array of the Kotlin classes for the customer, order and
 * address entities. The array is built once when the class loads, and the constructor rejects a
 * null database.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAddress;
import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbOrder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DatabaseEntities {

  public static final KClass<?>[] entityClasses =
      {
          Reflection.getOrCreateKotlinClass(DbCustomer.class),
          Reflection.getOrCreateKotlinClass(DbOrder.class),
          Reflection.getOrCreateKotlinClass(DbAddress.class)
      };

  public final AppDatabase database;

  public DatabaseEntities(AppDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    this.database = database;
  }
}
