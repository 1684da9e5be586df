/*
 * On invoke, builds and subscribes an Rx chain that follows the selected connection and the stored
 * order, and returns its Disposable; the caller must keep it to stop the updates. Each state
 * reaches the view model's general details LiveData as Loading, Success or Failure.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.melvirix.assistant.ui.orders.details.tabs.general.OrderDetailsGeneralViewModel;
import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.Disposable;
import java.util.logging.Level;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts observing the general details of the order on the selected connection: every change of
 * the connection or of the stored order is posted to the view model's general details.
 */
public final class OrderGeneralLoadCallback extends Lambda<Disposable> implements Function0<Disposable> {
    public final OrderDetailsGeneralViewModel viewModel;
    public final long orderId;

    public OrderGeneralLoadCallback(OrderDetailsGeneralViewModel viewModel, long orderId) {
        super(0);
        this.viewModel = viewModel;
        this.orderId = orderId;
    }

    @Override
    public Disposable invoke() {
        MutableLiveData<Result2<BundleWrapper<OrderDetailsGeneral>>> details = viewModel.getGeneralDetails();
        // switchMap drops the observation of the previous connection when a new one is selected,
        // and LATEST keeps only the newest pending selection. Results arrive on the main thread,
        // where setValue may be called.
        return viewModel.connectionManager.connectionSetSubject.toFlowable(BackpressureStrategy.LATEST)
                .switchMap(selected -> AppUtils.checkConnectionSingle(selected.value).toFlowable()
                        .flatMap(set -> viewModel.repository.observeOrderDetailsGeneral(set.first.id, orderId)))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(subscription -> details.setValue(new Result2.Loading<>()))
                .subscribe(order -> details.setValue(new Result2.Success<>(order)), error -> {
                    AppLogger.logger.log(Level.WARNING, "order general details", error);
                    // An error ends the chain. The Failure keeps the last loaded order so the
                    // screen can still show it, or null if none came.
                    Result2<BundleWrapper<OrderDetailsGeneral>> previous = details.getValue();
                    details.setValue(new Result2.Failure<>(error, previous != null ? previous.getData() : null));
                });
    }
}
