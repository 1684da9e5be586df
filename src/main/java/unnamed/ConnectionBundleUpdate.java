/*
 * Kotlin one-argument lambda that takes an AppDatabase and returns a Completable, which writes the
 * captured connection bundles through ModifyBundlesCallable. Nothing is written when invoke runs.
 * The callable runs only when the Completable is subscribed, and again on each later subscription.
 * Each bundle pairs a connection with its settings and state, its currencies, order statuses, shop
 * groups with their shops, languages, and carriers with their carrier languages.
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

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ConnectionBundleUpdate extends Lambda implements Function1
{
    /**
     * This holds the caller's list object, so changes made to that list before subscription show
     * up in the write.
     */
    public final List<ConnectionStateHolder<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<DbCurrency>, List<DbOrderStatus>, List<ComponentResult<DbShopGroup, List<DbShop>>>, List<DbLanguage>, List<ComponentResult<DbCarrier, List<DbCarrierLanguage>>>>> bundles;

    public ConnectionBundleUpdate(final List<? extends ConnectionStateHolder<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<DbCurrency>, List<DbOrderStatus>, List<ComponentResult<DbShopGroup, List<DbShop>>>, List<DbLanguage>, List<ComponentResult<DbCarrier, List<DbCarrierLanguage>>>>> bundles) {
        super(1);
        // The double cast narrows the wildcard element type without a check and keeps the same
        // list object.
        this.bundles = (List<ConnectionStateHolder<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<DbCurrency>, List<DbOrderStatus>, List<ComponentResult<DbShopGroup, List<DbShop>>>, List<DbLanguage>, List<ComponentResult<DbCarrier, List<DbCarrierLanguage>>>>>) (List) bundles;
    }

    @Override
    public Object invoke(final Object o) {
        // A null database fails the next check with an exception that names the Kotlin receiver.
        final AppDatabase appDatabase = (AppDatabase)o;
        Intrinsics.checkNotNull(appDatabase, "$this$modify");
        final CompletableFromCallable completable = new CompletableFromCallable(new ModifyBundlesCallable(appDatabase, this.bundles));
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable { aggregators.connectionBundle.update(bundles) }");
        return completable;
    }
}
