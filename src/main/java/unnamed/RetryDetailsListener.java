/*
 * invoke builds and subscribes one Rx chain and returns its Disposable. The chain drops repeated
 * connection sets, then switches to a database observation for each new set. It materializes each
 * set's flow, so an error ends only that set's flow and not the outer subscription. All writes to
 * details happen on the main thread. The chain's lambdas share one-element flag state: the
 * comparer sets it, doOnNext clears it, and the error branch reads it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.Set;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.disposables.Disposable;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import timber.log.Timber;

/**
 * Feeds the order details LiveData of the view model from the database: for the selected connection,
 * the cached order (null while it is not cached) is read again whenever orders or order statuses change.
 * A failure keeps the order shown before, unless the selection moved to another connection. Bound
 * through BaseViewModel.bind, so a failed observation is started again on the next bind (a retry).
 */
public final class RetryDetailsListener implements Function0<Disposable> {
    public final OrderDetailsViewModel viewModel;

    public RetryDetailsListener(OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Disposable invoke() {
        OrderDetailsViewModel viewModel = this.viewModel;
        MutableLiveData<Result2<BundleWrapper<OrderDetails>>> details = viewModel.getDetails();
        DatabaseMediator databaseMediator = viewModel.detailsRepository.databaseMediator;
        long orderId = viewModel.orderId;
        Set<KClass<? extends Object>> tables = SetsKt.<KClass<? extends Object>>setOf(
                Reflection.getOrCreateKotlinClass(DbOrder.class), Reflection.getOrCreateKotlinClass(DbOrderStatus.class));
        // The one-element array lets the lambdas change the flag. It is true from the moment a
        // different set arrives until the new set's flow emits its first value.
        boolean[] connectionChanged = new boolean[1];
        // switchMap disposes the previous set's observation when a new distinct set passes. After
        // an inner error, materialize sends an onError notification and then completes, so the
        // outer chain waits for the next distinct set.
        return viewModel.connectionManager.selectedSet
                .distinctUntilChanged((previous, current) -> {
                    // distinctUntilChanged calls this only from the second set onward, so the flag
                    // stays false for the first set.
                    boolean same = SetComparator.INSTANCE.test(previous, current);
                    connectionChanged[0] = !same;
                    return same;
                })
                .switchMap((BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> selected) ->
                        AppUtils.checkConnectionSingle(selected.value).toFlowable()
                                .flatMap(set -> (Flowable<BundleWrapper<OrderDetails>>) databaseMediator.observe(tables, true,
                                        new OrderDetailsStatusColorFlow(set.first.id, orderId, set.second.getOrderStatusesColors())))
                                .doOnNext(value -> connectionChanged[0] = false)
                                .materialize())
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(subscription -> details.setValue(new Result2.Loading<>()))
                .subscribe((Notification<BundleWrapper<OrderDetails>> notification) -> {
                    // The onComplete notifications that follow an inner error match neither branch
                    // and are ignored.
                    if (notification.isOnNext()) {
                        details.setValue(new Result2.Success<>(notification.getValue()));
                    } else if (notification.isOnError()) {
                        Throwable error = notification.getError();
                        Timber.w(error);
                        Result2<BundleWrapper<OrderDetails>> previous = details.getValue();
                        // Suppose order 7 is shown on connection A and A's observation fails: the
                        // Failure keeps order 7's data. If the set switches to B and B fails
                        // before emitting, the flag is still true and the Failure carries null.
                        details.setValue(new Result2.Failure<>(error,
                                !connectionChanged[0] && previous != null ? previous.getData() : null));
                    }
                }, throwable -> {
                    // This handler only gets errors from outside the materialized per-set flows,
                    // such as from selectedSet or the comparer. Such an error ends the whole
                    // subscription.
                    Timber.e(throwable);
                    details.setValue(new Result2.Failure<>(throwable));
                });
    }
}
