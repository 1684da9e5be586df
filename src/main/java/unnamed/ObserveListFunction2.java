/*
 * Kotlin function reference to the view model's observeList, which builds and starts the
 * order-picking list pipeline. Each invoke takes the selected connection-set stream and drops sets
 * that SameEnoughSetsPredicate treats as unchanged. It marks loading on the main thread, then on
 * the io scheduler switches each new set to a paged list. List and error notifications come back
 * on the main thread. The subscription is registered with the view model for disposal when it is
 * cleared, and it is also returned.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class ObserveListFunction2 extends FunctionReferenceImpl implements Function0 {
    public ObserveListFunction2(OrderPickingViewModel orderPickingViewModel) {
        super(0, orderPickingViewModel, OrderPickingViewModel.class, "observeList", "observeList()Lio/reactivex/disposables/Disposable;", 0);
    }

    @Override
    public final Object invoke() {
        OrderPickingViewModel viewModel = (OrderPickingViewModel) this.receiver;
        Flowable<OptionalValue<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> distinctSets =
                viewModel.connectionManager.selectedSet.distinctUntilChanged(new SameEnoughSetsPredicate(viewModel));
        Scheduler mainThread = AppSchedulers.main;
        Flowable<OptionalValue<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> loadingSets =
                distinctSets.observeOn(mainThread).doOnNext(new LoadingStateConsumer(viewModel));
        Scheduler ioScheduler = AppSchedulers.io;
        // Each call to invoke creates a separate subscription, so invoking twice runs two
        // pipelines side by side.
        Disposable disposable = loadingSets.observeOn(ioScheduler).switchMap(new PagedListSwitchMapper(viewModel)).subscribeOn(ioScheduler).observeOn(mainThread)
                .doOnSubscribe(new SubscribeLoadingConsumer(viewModel))
                .subscribe(new ListNotificationConsumer(viewModel), new ListErrorConsumer(viewModel));
        // Without this registration the subscription would keep running after the view model is
        // cleared.
        viewModel.disposeOnCleared(new Disposable[]{disposable});
        return disposable;
    }
}
