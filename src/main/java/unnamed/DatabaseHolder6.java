package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCarrier;
import com.melvirix.databaseSchema.entities.DbCarrierLanguage;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCurrency;
import com.melvirix.databaseSchema.entities.DbLanguage;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

public final class DatabaseHolder6 {

    public final AppDatabase database;

    /**
     * Static and shared by all instances. It covers the connection entities and the per-shop
     * reference data.
     */
    public static final ClassKey<? extends Object>[] entityClasses = {
            ClassKeys.of(DbConnection.class),
            ClassKeys.of(DbConnectionSettings.class),
            ClassKeys.of(DbConnectionState.class),
            ClassKeys.of(DbCurrency.class),
            ClassKeys.of(DbOrderStatus.class),
            ClassKeys.of(DbShopGroup.class),
            ClassKeys.of(DbShop.class),
            ClassKeys.of(DbLanguage.class),
            ClassKeys.of(DbCarrier.class),
            ClassKeys.of(DbCarrierLanguage.class)
    };

    /**
     * Keeps only the database; the holder has no other state.
     */
    public DatabaseHolder6(AppDatabase appDatabase) {
        Intrinsics.e(appDatabase, "database");
        this.database = appDatabase;
    }

}
