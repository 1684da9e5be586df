/*
 * Function that turns one connection triple into a stream of connection states. It loads the
 * connection bundle through the view model's repository, maps it, records a failure and then maps
 * the result further with the view model. On any error the returned Flowable completes empty
 * instead of signalling the error. The failing set is first added to the shared list.
 */
package unnamed;

import com.melvirix.assistant.ui.main.navigation.NavigationMenuViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public final class ConnectionListMapper implements ThrowingFunction {
    public final NavigationMenuViewModel viewModel;
    public final List failedConnections;

    public ConnectionListMapper(NavigationMenuViewModel navigationMenuViewModel, List list) {
        this.viewModel = navigationMenuViewModel;
        this.failedConnections = list;
    }

    @Override
    public final Object apply(Object obj) {
        NavigationMenuViewModel viewModel = this.viewModel;
        List failedConnections = this.failedConnections;
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(failedConnections, "$failedToLoad");
        Intrinsics.checkNotNullParameter(set, "set");
        ConnectionOwner repository = viewModel.connectionsRepository;
        // set.first, second and third must be a DbConnection, its settings and its state, or the
        // casts throw ClassCastException.
        DbConnection connection = (DbConnection) set.first;
        Flowable observable = repository.loadBundleSafely(connection.id, connection.url, connection.userName,
                        connection.passwordHash, (DbConnectionSettings) set.second, (DbConnectionState) set.third)
                .map(ConnectionMapper.INSTANCE)
                .doOnError(new FailedConnectionRecorder(failedConnections, set))
                .flatMap(new ConnectionStateMapper(viewModel))
                .toFlowable();
        // By the time the error is swallowed here, doOnError has already added the failing set to
        // failedConnections.
        return observable.onErrorResumeNext(Flowable.empty());
    }
}
