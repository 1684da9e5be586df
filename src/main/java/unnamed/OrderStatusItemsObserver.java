/*
 * A Kotlin function reference that, on each invoke, subscribes the bound view model to its
 * connection manager's selected-set stream and returns that subscription. Emitted sets are
 * deduplicated, switched to a stream for each set, moved across schedulers and delivered to
 * consumers that all hold the same OrderStatusSelectorPopupViewModel. The Disposable is passed to
 * disposeOnCleared before it is returned.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class OrderStatusItemsObserver extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0, with the view model as the bound receiver; the name and JVM signature identify
     * observeOrderStatusItems to Kotlin reflection.
     */
    public OrderStatusItemsObserver(OrderStatusSelectorPopupViewModel viewModel) {
        super(0, viewModel, OrderStatusSelectorPopupViewModel.class, "observeOrderStatusItems",
                "observeOrderStatusItems()Lio/reactivex/disposables/Disposable;", 0);
    }

    @Override
    public Object invoke() {
        // In the chain, distinctUntilChanged drops any set that OrderStatusSetComparator judges
        // equal to the previous one. switchMap with OrderStatusSelectionMapper then abandons the
        // previous set's inner stream whenever a new set arrives. OrderStatusRefreshConsumer runs
        // when the subscription is made, before any item arrives. An error reaches
        // OrderStatusErrorConsumer and ends the subscription.
        OrderStatusSelectorPopupViewModel orderStatusSelectorPopupViewModel = (OrderStatusSelectorPopupViewModel) this.receiver;
        // Each consumer and mapper in the chain gets the same view model. The chain is given
        // AppSchedulers.io and then AppSchedulers.main, so the consumers can update view
        // model state.
        Disposable disposable = orderStatusSelectorPopupViewModel.connectionManager.selectedSetStream.distinctUntilChanged(new OrderStatusSetComparator(orderStatusSelectorPopupViewModel)).switchMap(new OrderStatusSelectionMapper(orderStatusSelectorPopupViewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new OrderStatusRefreshConsumer(orderStatusSelectorPopupViewModel)).subscribe(new OrderStatusItemsConsumer(orderStatusSelectorPopupViewModel), new OrderStatusErrorConsumer(orderStatusSelectorPopupViewModel));
        // Throws NullPointerException naming "it" if subscribe returned null; this check runs
        // before the disposable is registered.
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        orderStatusSelectorPopupViewModel.disposeOnCleared(new Disposable[]{disposable});
        // Repeats the null check; the long text is only the message of the exception that would be
        // thrown.
        Intrinsics.checkNotNullExpressionValue(disposable, "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current).also { hasConnectionChanged = !it }\n            }\n            .switchMap { (set) ->\n                validSetOrError(set)\n                    .toFlowable()\n                    .doOnNext { validSet ->\n                        snapshot = validSet.third.selectedOrderStatusesIds.toMutableSet()\n                    }\n                    .flatMap { validSet ->\n                        orderStatusesRepository.observeOrderStatuses(validSet.first.id)\n                            .doOnNext {\n                                snapshot.removeAll(snapshot.subtract(it.map(DbOrderStatus::orderStatusId)))\n                            }\n                            .map { orderStatuses ->\n                                orderStatuses.sortedBy { it.name }\n                            }\n                            .map { orderStatuses ->\n                                orderStatuses.map {\n                                    OrderStatusItemsAdapter.Item(\n                                        it,\n                                        validSet.second.orderStatusesColors[it.orderStatusId],\n                                        snapshot.contains(it.orderStatusId)\n                                    )\n                                }\n                            }\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                orderStatusItemsData.value = State.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> orderStatusItemsData.value = State.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        orderStatusItemsData.value = State.Failure(\n                            error,\n                            if (!hasConnectionChanged) orderStatusItemsData.value?.data else null\n                        )\n                    }\n                }\n            }, {\n                Timber.e(it)\n                orderStatusItemsData.value = State.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
        // Callers get the same Disposable that was registered with the view model, so disposing of
        // it stops the whole chain.
        return disposable;
    }
}
