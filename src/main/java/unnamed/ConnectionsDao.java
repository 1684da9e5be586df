/*
 * Holds the app database together with one fixed list of Kotlin classes for ten entities. These
 * are the connection, its settings and state, and the per-shop reference data: currencies, order
 * statuses, shop groups, shops, languages, carriers and carrier languages. The list is static, so
 * every holder shares the same array, while each holder keeps its own database.
 */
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ConnectionsDao {

    /**
     * Final, so a holder stays bound to the one database it was built with.
     */
    public final AppDatabase database;

    /**
     * Static and shared by all instances. It covers the connection entities and the per-shop
     * reference data.
     */
    public static final KClass<?>[] entityClasses = {
            Reflection.getOrCreateKotlinClass(DbConnection.class),
            Reflection.getOrCreateKotlinClass(DbConnectionSettings.class),
            Reflection.getOrCreateKotlinClass(DbConnectionState.class),
            Reflection.getOrCreateKotlinClass(DbCurrency.class),
            Reflection.getOrCreateKotlinClass(DbOrderStatus.class),
            Reflection.getOrCreateKotlinClass(DbShopGroup.class),
            Reflection.getOrCreateKotlinClass(DbShop.class),
            Reflection.getOrCreateKotlinClass(DbLanguage.class),
            Reflection.getOrCreateKotlinClass(DbCarrier.class),
            Reflection.getOrCreateKotlinClass(DbCarrierLanguage.class)
    };

    /**
     * Keeps only the database; the holder has no other state.
     */
    public ConnectionsDao(AppDatabase appDatabase) {
        // A missing database fails here at once with Kotlin's null-parameter exception, not later
        // on first use.
        Intrinsics.checkNotNullParameter(appDatabase, "database");
        this.database = appDatabase;
    }

}
