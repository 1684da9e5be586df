/*
 * Turns a connection set into a dashboard load. It builds the request data from the set, sends it
 * through the view model's dashboardRepository and maps the response into statistics for that set.
 * It then completes through an updater bound to the view model and the set.
 */
package unnamed;

import com.melvirix.assistant.ui.dashboard.DashboardViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class DashboardLoadMapper implements ThrowingFunction {
    public final DashboardViewModel dashboardViewModel;

    public DashboardLoadMapper(DashboardViewModel dashboardViewModel) {
        this.dashboardViewModel = dashboardViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        DashboardViewModel dashboardViewModel = this.dashboardViewModel;
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(dashboardViewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");
        ApiDependencies dashboardRepository = dashboardViewModel.dashboardRepository;
        Intrinsics.checkNotNullParameter(set, "set");
        ConnectionSnapshotBuilder snapshotBuilder = new ConnectionSnapshotBuilder(set);
        // SingleFromCallable waits until subscription to build the request. Each later stage gets
        // the same set, so the response stays tied to the connection it was requested for.
        Single request = new SingleFromCallable<>(snapshotBuilder).flatMap(new SignalRequestMapper(dashboardRepository, set)).map(new DashboardStatisticsMapper(set));
        Intrinsics.checkNotNullExpressionValue(request, "fromCallable {\n            GetDashboardRequest(\n                set.third.selectedShopGroupId,\n                set.third.selectedShopId ?: -1,\n                set.third.selectedDashboardOrderStatusesIds,\n                set.third.dateRange.startDate,\n                set.third.dateRange.endDate,\n                set.second.taxIncl,\n                set.second.shippingIncl\n            )\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { getDashboard(request) }\n            }\n            .map { response ->\n                response.body()!!.toDashboardTuple(set.first.id)\n            }");
        // The returned Completable ends when the updater's completable ends, and any error from
        // the request chain passes through to it.
        return request.flatMapCompletable(new DashboardConnectionUpdater(dashboardViewModel, set));
    }
}
