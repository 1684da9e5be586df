package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

public final class DatabaseTables {
   public final AppDatabase database;
   /**
    * Shared array listing DbConnection first, then DbConnectionSettings. It is static and mutable,
    * so every instance sees any change.
    */
   public static final ClassKey<? extends Object>[] entityClasses;

   public DatabaseTables(AppDatabase database) {
      super();
      Checks.checkParameterNotNull(database, "database");
      this.database = database;
   }

   static {
      entityClasses = new ClassKey[]{ClassKeys.of(DbConnection.class), ClassKeys.of(DbConnectionSettings.class)};
   }
}
