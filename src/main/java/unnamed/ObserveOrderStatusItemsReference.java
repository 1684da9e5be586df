/*
 * Kotlin function reference that, when invoked, starts the order-status item subscription of a
 * DashboardOrderStatusSelectorPopupViewModel. invoke() builds an RxJava chain on the view model's
 * selected connection set, passes the resulting subscription to the view model's disposeOnCleared,
 * and returns it.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveOrderStatusItemsReference extends FunctionReferenceImpl implements Function0 {
    public ObserveOrderStatusItemsReference(DashboardOrderStatusSelectorPopupViewModel dashboardOrderStatusSelectorPopupViewModel) {
        // Passes to FunctionReferenceImpl the arity 0, the view model as the bound receiver, its
        // class, the referenced method name and its JVM signature, and flags 0.
        super(0, dashboardOrderStatusSelectorPopupViewModel, DashboardOrderStatusSelectorPopupViewModel.class, "observeOrderStatusItems", "observeOrderStatusItems()Lio/reactivex/disposables/Disposable;", 0);
    }

    @Override
    public Object invoke() {
        // The receiver is the view model given to the constructor; the cast throws
        // ClassCastException if any other object were stored there.
        DashboardOrderStatusSelectorPopupViewModel dashboardOrderStatusSelectorPopupViewModel = (DashboardOrderStatusSelectorPopupViewModel) this.receiver;
        // Only selected-set emissions that ConnectionStateEqualityChecker does not judge equal to
        // the previous one pass, and switchMap drops the inner stream of the previous set whenever
        // a new set arrives. Work is subscribed on the io scheduler and results are delivered on
        // the main scheduler. LoadingStateConsumer runs at subscription, and items and errors go
        // to the two final consumers.
        Disposable disposable = dashboardOrderStatusSelectorPopupViewModel.connectionManager.selectedSet.distinctUntilChanged(new ConnectionStateEqualityChecker(dashboardOrderStatusSelectorPopupViewModel)).switchMap(new OrderStatusSelectorMapper(dashboardOrderStatusSelectorPopupViewModel))
                .subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new LoadingStateConsumer(dashboardOrderStatusSelectorPopupViewModel)).subscribe(new OrderStatusItemsNotificationConsumer(dashboardOrderStatusSelectorPopupViewModel), new OrderStatusItemsErrorConsumer(dashboardOrderStatusSelectorPopupViewModel));
        // disposeOnCleared takes an array, so the single disposable is wrapped in a one-element
        // array.
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposables[0] = disposable;
        dashboardOrderStatusSelectorPopupViewModel.disposeOnCleared(disposables);
        // Checks the same value again; the long string is only the message that would be used if
        // it were null.
        Intrinsics.checkNotNullExpressionValue(disposable, "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current).also { hasConnectionChanged = !it }\n            }\n            .switchMap { (set) ->\n                validSetOrError(set)\n                    .toFlowable()\n                    .doOnNext { validSet ->\n                        snapshot = validSet.third.selectedDashboardOrderStatusesIds.toMutableSet()\n                    }\n                    .flatMap { validSet ->\n                        orderStatusesRepository.observeOrderStatuses(validSet.first.id)\n                            .doOnNext {\n                                snapshot.removeAll(snapshot.subtract(it.map(DbOrderStatus::orderStatusId)))\n                            }\n                            .map { orderStatuses ->\n                                orderStatuses.sortedBy { it.name }\n                            }\n                            .map { orderStatuses ->\n                                orderStatuses.map {\n                                    OrderStatusItemsAdapter.Item(\n                                        it,\n                                        validSet.second.orderStatusesColors[it.orderStatusId],\n                                        snapshot.contains(it.orderStatusId)\n                                    )\n                                }\n                            }\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                dashboardOrderStatusItemsData.value = Result2.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> dashboardOrderStatusItemsData.value = Result2.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        dashboardOrderStatusItemsData.value = Result2.Failure(\n                            error,\n                            if (!hasConnectionChanged) dashboardOrderStatusItemsData.value?.data else null\n                        )\n                    }\n                }\n            }, {\n                Timber.e(it)\n                dashboardOrderStatusItemsData.value = Result2.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
        // Returning the disposable lets a caller of the reference also dispose the subscription
        // itself.
        return disposable;
    }
}
