/*
 * Wraps an AppDatabase and lists, in one static array, the Kotlin class objects of the
 * DbConnection and DbConnectionSettings entities.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DatabaseTables {
   public final AppDatabase database;
   public static final KClass<? extends Object>[] entityClasses;

   public DatabaseTables(AppDatabase database) {
      super();
      // A null database fails at once with a Kotlin null-parameter exception naming "database".
      Intrinsics.checkNotNullParameter(database, "database");
      this.database = database;
   }

   static {
      // Filled once at class initialisation, with DbConnection first and DbConnectionSettings
      // second.
      entityClasses = new KClass[]{Reflection.getOrCreateKotlinClass(DbConnection.class), Reflection.getOrCreateKotlinClass(DbConnectionSettings.class)};
   }
}
