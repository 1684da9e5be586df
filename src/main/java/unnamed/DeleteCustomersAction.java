/*
 * Function applied to freshly fetched customers (ComponentResult) for one chosen connection set.
 * It builds a Completable that deletes the connection's stored customers, then its customer
 * totals, then saves the new customers, and finally writes the connection state. Each andThen step
 * starts only after the one before it completes, so old rows are gone before new ones are saved.
 * The connection id comes from the set's first element and the state from its third.
 */
package unnamed;

import com.melvirix.assistant.ui.customers.list.CustomersViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class DeleteCustomersAction implements ThrowingFunction {
    public final /* synthetic */ CustomersViewModel viewModel;

    public final /* synthetic */ ConnectionSet selectedSet;

    @Override
    public final Object apply(Object obj) {
        CustomersViewModel this$0 = this.viewModel;
        ConnectionSet selectedSet = this.selectedSet;
        ComponentResult it = (ComponentResult) obj;
        Intrinsics.checkParameterIsNotNull(this$0, "this$0");
        Intrinsics.checkParameterIsNotNull(selectedSet, "$set");
        Intrinsics.checkParameterIsNotNull(it, "it");
        CustomersRepository repository = this$0.repository;
        String connectionId = ((DbConnection) selectedSet.first).id;
        Objects.requireNonNull(repository);
        Intrinsics.checkParameterIsNotNull(connectionId, "connectionId");
        Completable deleteCustomers = repository.databaseMediator.modify(new DeleteCustomersOperation(connectionId));
        CustomersRepository totalsRepository = this$0.repository;
        String totalsConnectionId = ((DbConnection) selectedSet.first).id;
        Objects.requireNonNull(totalsRepository);
        Intrinsics.checkParameterIsNotNull(totalsConnectionId, "connectionId");
        Completable deleteAll = deleteCustomers.andThen(totalsRepository.databaseMediator.modify(new DeleteCustomersTotalsOperation(totalsConnectionId)));
        Intrinsics.checkExpressionValueIsNotNull(deleteAll,
                "repository.deleteCustomers(set.first.id)\n            .andThen(repository.deleteCustomersTotals(set.first.id))");
        // Saving the fetched customers is chained after both deletes, so the saved rows are not
        // deleted by them.
        Completable j = deleteAll.andThen(this$0.repository.saveCustomers(it));
        BaseSyncer connectionsRepository = this$0.connectionsRepository;
        DbConnectionState dbConnectionState = (DbConnectionState) selectedSet.third;
        // The timestamp is written into the state object when apply builds the chain, not when the
        // chain runs, and the object is changed in place.
        dbConnectionState.lastCustomersUpdateTimestamp = this$0.calendar.invoke().getTimeInMillis();
        return j.andThen(connectionsRepository.updateState(dbConnectionState));
    }

    public DeleteCustomersAction(CustomersViewModel customersViewModel, ConnectionSet connectionSet) {
        this.viewModel = customersViewModel;
        this.selectedSet = connectionSet;
    }
}
