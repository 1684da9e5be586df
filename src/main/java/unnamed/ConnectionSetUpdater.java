/*
 * Rx mapping step that takes a ConnectionSet and stores back its connection state. The id set is
 * replaced by one holding only this updater's connection id, and the repository's update is
 * returned as the completable to subscribe to.
 */
package unnamed;

import com.melvirix.assistant.ui.dashboard.DashboardViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import io.reactivex.functions.Function;
import io.reactivex.CompletableSource;

public final class ConnectionSetUpdater implements Function<Object, CompletableSource> {
    public final DashboardViewModel viewModel;
    public final long connectionId;

    public ConnectionSetUpdater(DashboardViewModel dashboardViewModel, long j) {
        this.viewModel = dashboardViewModel;
        this.connectionId = j;
    }

    @Override
    public final CompletableSource apply(Object obj) {
        ConnectionSet set = (ConnectionSet) obj;
        ConnectionOwner repository = this.viewModel.connectionsRepository;
        DbConnectionState state = (DbConnectionState) set.third;
        // Wraps the single id in a LinkedHashSet sized by mapCapacity(1), so the new set holds
        // exactly one element.
        Long[] ids = {this.connectionId};
        LinkedHashSet idSet;
        ArraysKt.toCollection(ids, idSet = new LinkedHashSet<>(MapsKt.mapCapacity(1)));
        // The one-id set is passed as the fifth argument of copy, and the resulting state goes to
        // repository.updateState.
        return repository.updateState(DbConnectionState.copy(state, null, null, 0L, null, idSet, null, null, null,
                null, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null,
                66715631));
    }
}
