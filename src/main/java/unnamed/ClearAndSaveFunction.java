package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsViewModel;
import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Rebuilds the abandoned carts cache of one connection from the first page just loaded: the
 * stored carts and their GENERAL totals go, the fresh page is saved, then the connection state is
 * stamped with the time of this update ("clearDatabase(set).andThen(repository.saveAbandonedCarts(it))
 * .andThen(connectionsRepository.updateState(set.third.apply { lastAbandonedCartsUpdateTimestamp = ... }))").
 */
public final class ClearAndSaveFunction implements Function<ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals>, Completable> {
    public final AbandonedCartsViewModel viewModel;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public ClearAndSaveFunction(AbandonedCartsViewModel viewModel, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.viewModel = viewModel;
        this.set = set;
    }

    @Override
    public Completable apply(ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> cartsWithTotals) {
        AbandonedCartsRepository repository = viewModel.repository;
        String connectionId = set.first.id;
        Completable clearDatabase = repository.databaseMediator.modify(new DeleteConnectionCartsAction(connectionId))
                .andThen(repository.databaseMediator.modify(new DeleteAbandonedCartsLambda(connectionId)));
        DbConnectionState state = set.third;
        // The timestamp is taken and written into the state object when the chain is built.
        state.lastAbandonedCartsUpdateTimestamp = viewModel.getCalendar.invoke().getTimeInMillis();
        return clearDatabase
                .andThen(repository.saveAbandonedCarts(cartsWithTotals))
                .andThen(viewModel.connectionsRepository.updateState(state));
    }

    /** Removes every stored abandoned cart of a connection ("abandonedCartDao().delete(connectionId)"). */
    public static final class DeleteConnectionCartsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final String connectionId;

        public DeleteConnectionCartsAction(String connectionId) {
            super(1);
            this.connectionId = connectionId;
        }

        @Override
        public Object invoke(Object o) {
            com.melvirix.database.AppDatabase modify = (com.melvirix.database.AppDatabase) o;
            return Completable.fromCallable(() -> modify.getAbandonedCartDao().deleteByConnection(connectionId));
        }
    }
}
