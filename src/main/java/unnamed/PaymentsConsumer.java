/*
 * Builds the subscription that feeds one order's payments into the view model's LiveData. Each
 * change of the selected connection set restarts the database query for that order, results arrive
 * on the main thread, and the states are written in order as loading, then success, or failure.
 * invoke returns the Disposable so the caller decides when observation stops.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.melvirix.assistant.ui.orders.details.tabs.payment.OrderDetailsPaymentsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import io.reactivex.disposables.Disposable;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * Starts observing the payments of the view model's order on the selected connection; each list
 * is posted with the connection it belongs to (the placeholder depends on its module version).
 */
public final class PaymentsConsumer extends Lambda<Disposable> implements Function0<Disposable> {
    public final OrderDetailsPaymentsViewModel viewModel;

    public PaymentsConsumer(OrderDetailsPaymentsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Disposable invoke() {
        MutableLiveData<Result2<ComponentResult<DbConnection, List<OrderPaymentInList>>>> payments = viewModel.getPayments();
        long orderId = viewModel.orderId;
        return viewModel.connectionManager.selectedSet
                .distinctUntilChanged(SetComparator.INSTANCE)
                .switchMap(selected -> AppUtils.checkConnectionSingle(selected.value).toFlowable()
                        .flatMap(set -> viewModel.repository.observePayments(set.first.id, orderId)
                                .map(list -> new ComponentResult<DbConnection, List<OrderPaymentInList>>(set.first, list))))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(subscription -> payments.setValue(new Result2.Loading<>()))
                .subscribe(result -> payments.setValue(new Result2.Success<>(result)), error -> {
                    Timber.w(error);
                    // An error ends the stream; the failure carries the data of the last state, so
                    // a screen that had payments can still show them: a prior Success with a list
                    // gives Failure(error, that list), no prior value gives Failure(error, null).
                    Result2<ComponentResult<DbConnection, List<OrderPaymentInList>>> previous = payments.getValue();
                    payments.setValue(new Result2.Failure<>(error, previous != null ? previous.getData() : null));
                });
    }
}
