/*
 * Turns each newly selected connection into a stream of tracking data for the view model's order.
 * The selection is first validated. The order's payment row for that connection is then looked up
 * again on every change to DbOrder records, with the query running on the io scheduler and results
 * delivered on the main one.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsTrackingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrder;
import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.functions.Function;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.reactivestreams.Publisher;

/**
 * For a new selection of the connection: the stored shipment (tracking) data of the view model's
 * order on that connection, re-read after every change of the orders table, as notifications
 * (a failure ends only this selection's stream, not the outer one).
 */
public final class SwitchMapFunction implements Function<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>, Publisher<Notification<BundleWrapper<TrackingInfo>>>> {
    public final OrderDetailsTrackingViewModel viewModel;

    public SwitchMapFunction(OrderDetailsTrackingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Publisher<Notification<BundleWrapper<TrackingInfo>>> apply(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> selected) {
        // The order id and the mediator are read when a selection arrives, so each inner query
        // uses the values current at that moment.
        long orderId = viewModel.orderId;
        DatabaseMediator databaseMediator = viewModel.repository.databaseMediator;
        // The validation Single emits at most once, so flatMap opens at most one table watch per
        // selection; materialize wraps each value, error and completion as a Notification.
        return AppUtils.checkConnectionSingle(selected.value).toFlowable()
                .<BundleWrapper<TrackingInfo>>flatMap(validSet -> {
                    // The id comes from the validated set, not from the raw bundle.
                    String connectionId = validSet.first.id;
                    // fromCallable defers the findOrderPayment call until each emitted Flowable is
                    // subscribed. Any failure from the watch or the lookup is replaced by an
                    // ExpectedException with FAILED_TO_LOAD_DATA that keeps the original throwable
                    // as its cause.
                    return databaseMediator.<BundleWrapper<TrackingInfo>>observeMapped(
                                    SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbOrder.class)), true,
                                    (database, changes) -> Flowable.fromCallable(
                                            () -> new BundleWrapper<>(database.orderDao().findOrderPayment(connectionId, orderId))))
                            .onErrorResumeNext((Function<Throwable, Publisher<BundleWrapper<TrackingInfo>>>) throwable -> Flowable.<BundleWrapper<TrackingInfo>>error(
                                    new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA, throwable)))
                            .subscribeOn(AppSchedulers.io)
                            .observeOn(AppSchedulers.main);
                })
                .materialize();
    }
}
