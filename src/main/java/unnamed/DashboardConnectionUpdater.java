/*
 * Rx function that takes a new ConnectionSet and returns one Completable built from three
 * dashboard database modifications. The captured set supplies the connection id for the delete and
 * the state row for the final timestamp. The incoming tuple is what gets saved, so the two sets
 * play different roles and must not be swapped.
 */
package unnamed;

import com.melvirix.assistant.ui.dashboard.DashboardViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Completable;

public final class DashboardConnectionUpdater implements Function {
    public final DashboardViewModel viewModel;
    public final ConnectionSet connectionSet;

    public DashboardConnectionUpdater(DashboardViewModel dashboardViewModel, ConnectionSet connectionSet) {
        this.viewModel = dashboardViewModel;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        DashboardViewModel dashboardViewModel = this.viewModel;
        ConnectionSet connectionSet = this.connectionSet;
        // The incoming value is the tuple to save; the captured connectionSet is only read for its
        // first and third elements.
        ConnectionSet connectionSet2 = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(dashboardViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(connectionSet2, "tuple");
        ApiDependencies dashboardRepository = dashboardViewModel.dashboardRepository;
        // The id comes from the captured set rather than the incoming tuple, so the delete is
        // keyed on the captured connection even if the tuple differs.
        String str = ((DbConnection) connectionSet.first).id;
        // A null repository stops here with NullPointerException, before any query object is
        // built.
        Objects.requireNonNull(dashboardRepository);
        Intrinsics.checkNotNullParameter(str, "connectionId");
        // DashboardDeleteQuery receives only the connection id string.
        Completable deleteOperation = dashboardRepository.databaseMediator.modify(new DashboardDeleteQuery(str));
        ApiDependencies dashboardRepository2 = dashboardViewModel.dashboardRepository;
        Objects.requireNonNull(dashboardRepository2);
        Intrinsics.checkNotNullParameter(connectionSet2, "tuple");
        // The steps are chained with andThen: the delete runs before the save, and the state
        // update runs last: the calendar's current time on the state row as stored then, while it
        // still holds the choices the figures were loaded for (DashboardStampQuery).
        return deleteOperation.andThen(dashboardRepository2.databaseMediator.modify(new DashboardSaveQuery(connectionSet2))).andThen(dashboardRepository2.databaseMediator.modify(new DashboardStampQuery((DbConnectionState) connectionSet.third, dashboardViewModel.calendar.invoke().getTimeInMillis())));
    }
}
