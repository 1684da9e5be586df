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

/**
 * Builds the task that stores a connection bundle again after an edit: the connection with its settings and state,
 * currencies, order statuses, shop groups with their shops, languages, and carriers with their
 * languages. The bundle DAO replaces the rows that have the same keys, so the edited bundle is
 * written with the same task as a new one.
 */
public final class UpdateConnectionBundle extends Lambda implements Function1 {
    public final ConnectionStateHolder<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<DbCurrency>, List<DbOrderStatus>, List<ValuePair<DbShopGroup, List<DbShop>>>, List<DbLanguage>, List<ValuePair<DbCarrier, List<DbCarrierLanguage>>>> bundle;

    public UpdateConnectionBundle(ConnectionStateHolder<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<DbCurrency>, List<DbOrderStatus>, List<ValuePair<DbShopGroup, List<DbShop>>>, List<DbLanguage>, List<ValuePair<DbCarrier, List<DbCarrierLanguage>>>> bundle) {
        super(1);
        this.bundle = bundle;
    }

    public final Object invoke(Object obj) {
        return invoke((AppDatabase) obj);
    }

    /**
     * Each invocation wraps a new AddBundleTask over the given database and the same bundle.
     */
    public final CompletableFromCallable invoke(AppDatabase startedWith) {
        Intrinsics.checkNotNullParameter(startedWith, "$this$modify");
        return new CompletableFromCallable(new AddBundleTask(startedWith, bundle));
    }
}
