package unnamed;

import com.melvirix.assistant.ui.customers.details.CustomerDetailsViewModel;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAddress;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCustomer;

import java.util.Set;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * For a connection set, the stored details of the view model's customer (a BundleWrapper holding null while the
 * customer is not stored), read again whenever the customers or the addresses change (the addresses count is
 * counted from the stored addresses).
 */
public final class CustomerDetailsQuery implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>,
        Flowable<BundleWrapper<CustomerDetailsUi>>> {
    public final CustomerDetailsViewModel viewModel;

    public CustomerDetailsQuery(CustomerDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Flowable<BundleWrapper<CustomerDetailsUi>> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        String connectionId = set.first.id;
        long customerId = viewModel.customerId;
        Set<KClass<? extends Object>> tables = SetsKt.<KClass<? extends Object>>setOf(
                Reflection.getOrCreateKotlinClass(DbCustomer.class), Reflection.getOrCreateKotlinClass(DbAddress.class));
        return viewModel.customerDetailsRepository.databaseMediator.<BundleWrapper<CustomerDetailsUi>>observeMapped(tables, true,
                (AppDatabase database, Set<? extends KClass<? extends Object>> changed) ->
                        Flowable.fromCallable(() -> new BundleWrapper<>(database.customerDaoBase().findCustomer(connectionId, customerId))));
    }
}
