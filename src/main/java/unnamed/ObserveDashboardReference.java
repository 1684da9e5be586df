/*
 * Builds and starts the dashboard pipeline for the view model this reference is bound to. The
 * currently selected connection set is turned into a Flowable that keeps only the latest item.
 * Sets that the view model's checker judges unchanged are dropped. A main-thread step runs for
 * each remaining set. Each set is then switch-mapped on the io scheduler, and results and errors
 * are delivered on the main thread. The resulting Disposable is registered with the view model so
 * it is disposed when the view model is cleared, and is also returned.
 */
package unnamed;
import io.reactivex.BackpressureStrategy;

import com.melvirix.assistant.ui.dashboard.DashboardViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.Flowable;

public final class ObserveDashboardReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        DashboardViewModel viewModel = (DashboardViewModel)this.receiver;
        // LATEST backpressure means a slow consumer sees only the newest connection set, not a
        // backlog of older ones.
        Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> selectedSets =
                viewModel.connectionManager.connectionSetSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(new DashboardChangeChecker(viewModel));
        Scheduler mainThread = AppSchedulers.main;
        Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> loadingSets =
                selectedSets.observeOn(mainThread).doOnNext(new DashboardLoadingConsumer(viewModel));
        Scheduler io = AppSchedulers.io;
        // Because of switchMap, a new connection set cancels the inner stream of the previous one,
        // so stale data from an old set is not delivered.
        Disposable disposable = loadingSets.observeOn(io).switchMap(new DashboardDataMapper(viewModel))
                .subscribeOn(io).observeOn(mainThread)
                .doOnSubscribe(new DashboardRefreshConsumer(viewModel))
                .subscribe(new DashboardSuccessConsumer(viewModel), new DashboardErrorConsumer(viewModel));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposables[0] = disposable;
        // Registration ties the subscription's lifetime to the view model; without it the
        // subscription would outlive the screen.
        viewModel.disposeOnCleared(disposables);
        // The long text is only the message of the null check on the disposable; it is used if
        // subscribe returned null.
        Intrinsics.checkNotNullExpressionValue(disposable,
                "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current).also { hasConnectionChanged = !it }\n            }\n            .observeOn(mainThread)\n            .doOnNext {\n                dashboardData.value = Result2.Loading()\n            }\n            .observeOn(ioScheduler)\n            .switchMap { (set) ->\n                validSetOrError(set)\n                    .toFlowable()\n                    .switchMap { validSet ->\n                        dashboardRepository.observeTuple(validSet.first.id, validSet.third.dateRange, true)\n                            .map { (tuple) ->\n                                Optional(tuple?.let { convertToDashboardData(it, validSet.second.orderStatusesColors) })\n                            }\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                dashboardData.value = Result2.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> dashboardData.value = Result2.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        dashboardData.value = Result2.Failure(\n                            error,\n                            if (!hasConnectionChanged) dashboardData.value?.data else null\n                        )\n                    }\n                }\n            }, {\n                Timber.e(it)\n                dashboardData.value = Result2.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
        return disposable;
    }

    public ObserveDashboardReference(DashboardViewModel viewModel) {
        // Arguments: arity 0, the bound receiver, the owner class, the method name and its JVM
        // signature, so invoke calls observeDashboard on that view model.
        super(0, viewModel, DashboardViewModel.class, "observeDashboard", "observeDashboard()Lio/reactivex/disposables/Disposable;", 0);
    }
}
