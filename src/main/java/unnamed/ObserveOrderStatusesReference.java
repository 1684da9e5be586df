/*
 * Function0 reference bound to an OrderPickingCompletedViewModel. invoke starts the view model's
 * order-status stream and returns its Disposable. The connection manager's selected set is
 * deduplicated by ConnectionSetComparator, checked and mapped by ConnectionSetMapper, and then
 * turned into an order-status stream by ObserveOrderStatusesMapper. Both consumers receive the
 * view model, so results and errors land in its state.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingCompletedViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

public final class ObserveOrderStatusesReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        OrderPickingCompletedViewModel orderPickingCompletedViewModel = (OrderPickingCompletedViewModel) this.receiver;
        // Consecutive selected sets that the comparator judges equal are dropped, so an unchanged
        // selection does not restart the status query.
        Flowable selectedSets = orderPickingCompletedViewModel.connectionManager.selectedSet.distinctUntilChanged(ConnectionSetComparator.INSTANCE);
        ConnectionSetMapper connectionSetMapper = ConnectionSetMapper.INSTANCE;
        // The buffer size is used both as the maximum concurrency and as the prefetch of each
        // flatMap. With delayErrors false, an error from either mapper ends the stream at once.
        int i = Flowable.bufferSize();
        // Upstream work subscribes on the io scheduler, and both consumers run on the main
        // scheduler. The chain runs until the returned Disposable is disposed.
        Disposable disposable = selectedSets.flatMap(connectionSetMapper, false, i, i).flatMap(new ObserveOrderStatusesMapper(orderPickingCompletedViewModel), false, i, i).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).subscribe(new OrderStatusesSuccessConsumer(orderPickingCompletedViewModel), new OrderPickingCompletedErrorConsumer(orderPickingCompletedViewModel));
        // The text is only the message used if the disposable is null.
        Intrinsics.checkNotNullExpressionValue(disposable,
                "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                previous?.first?.id == current?.first?.id\n                    && previous?.third?.issues == current?.third?.issues\n            }\n            .flatMap { (connectionSet) ->\n                validSetOrError(connectionSet).toFlowable()\n            }\n            .flatMap { set ->\n                repository.observeOrderStatuses(set.first.id)\n                    .map {\n                        set to it\n                    }\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .subscribe({ (set, items) ->\n                orderStatusesData.value = Result2.Success(\n                    mutableListOf<OrderStatusesAdapter.Item>().apply {\n                        add(OrderStatusesAdapter.Item(\n                            DbOrderStatus(\"\", 0, context.getString(R.string.choose_value)),\n                            null\n                        ))\n\n                        addAll(items.map {\n                            OrderStatusesAdapter.Item(it, set.second.orderStatusesColors[it.orderStatusId])\n                        })\n                    }\n                )\n            }, {\n                Timber.e(it)\n                orderStatusesData.value = Result2.Failure(it)\n            })");
        return disposable;
    }

    public ObserveOrderStatusesReference(OrderPickingCompletedViewModel orderPickingCompletedViewModel) {
        // Arity 0, with the view model as bound receiver, which invoke casts back.
        super(0, orderPickingCompletedViewModel, OrderPickingCompletedViewModel.class, "observeOrderStatuses", "observeOrderStatuses()Lio/reactivex/disposables/Disposable;", 0);
    }

}
