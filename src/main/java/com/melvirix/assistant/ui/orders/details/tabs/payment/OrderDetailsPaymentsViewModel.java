/*
 * View model for the payments tab of order details. It holds the order id set by its caller, the
 * connection manager and the payments repository. It also holds a lazily created LiveData pairing
 * a connection with that order's payment list, and it exposes BaseViewModel's bind as
 * loadPayments.
 */
package com.melvirix.assistant.ui.orders.details.tabs.payment;

import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;

import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ComponentResult;
import unnamed.ConnectionSelectionManager;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import unnamed.OrderPaymentInList;
import unnamed.OrderPaymentsRepository;
import unnamed.LiveDataFactory;
import unnamed.Result2;
import kotlin.Lazy;

public final class OrderDetailsPaymentsViewModel extends BaseViewModel {

    /**
     * Starts at 0 and is never set here; its caller assigns it.
     */
    public long orderId;
    public final ConnectionSelectionManager connectionManager;
    public final OrderPaymentsRepository repository;
    public final Lazy payments;

    public OrderDetailsPaymentsViewModel() {
        super();
        connectionManager = AppComponentHolder.component.getComponents().getConnectionManager();
        // The component's lazy holder is forced here and cast to OrderPaymentsRepository.
        repository = (OrderPaymentsRepository) AppComponentHolder.component.getComponents().paymentsRepository.getValue();
        payments = LazyKt.lazy(LiveDataFactory.INSTANCE);
    }

    public final MutableLiveData<Result2<ComponentResult<DbConnection, List<OrderPaymentInList>>>> getPayments() {
        // Unchecked cast; the pair carries the connection next to the payment list in each result.
        return (MutableLiveData) payments.getValue();
    }

    /** bind under the name the payments tab calls it by. */
    public final <T> void loadPayments(MutableLiveData<T> liveData, Function0<? extends Disposable> action) {
        bind(liveData, action);
    }
}
