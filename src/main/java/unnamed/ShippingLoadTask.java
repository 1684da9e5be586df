/*
 * Drives the shipping tab from the selected connection set: each change of set restarts the load,
 * the set is checked and paired with a shop id, and the shipping repository's stream fills the
 * carriers LiveData. Errors inside one set's load become notifications, so the outer subscription
 * survives them, while errors of the selection stream itself end it.
 */
package unnamed;

import io.reactivex.functions.BiPredicate;

import com.melvirix.assistant.ui.products.edit.tabs.shipping.viewModel.ProductEditShippingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCurrency;
import com.melvirix.databaseSchema.entities.DbShop;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * Starts the shipping tab's load for one shop (null: the connection's default shop) and language: for
 * each selected connection set it checks the set and streams the stored shipping data into the view
 * model's carriers state (Success; a failure keeps the data shown before). Returns the subscription.
 */
public final class ShippingLoadTask extends Lambda<Disposable> implements Function0<Disposable> {

    public final ProductEditShippingViewModel viewModel;
    public final Long shopId;
    public final long languageId;

    public ShippingLoadTask(ProductEditShippingViewModel viewModel, Long shopId, long languageId) {
        super(0);
        this.viewModel = viewModel;
        this.shopId = shopId;
        this.languageId = languageId;
    }

    @Override
    public Disposable invoke() {
        ProductEditShippingViewModel viewModel = this.viewModel;
        Long shopId = this.shopId;
        long languageId = this.languageId;
        MutableLiveData<Result2<DownloadRecord<ProductEditShippingData, DbCurrency, String, List<Carrier>>>> state = viewModel.getCarriers();
        // A new set whose connection id and issues match the previous one is dropped, so changes
        // in other parts of the set, such as settings, do not restart the load.
        Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> selected =
                viewModel.connectionManager.selectedSet.distinctUntilChanged((BiPredicate) new ShippingConnectionComparator(viewModel));
        // switchMap disposes the previous set's shipping stream when a new set arrives, so an old
        // connection can no longer write into state.
        return selected
                .switchMap(wrapper -> AppUtils.checkConnectionSingle(wrapper.value)
                        .toFlowable()
                        .flatMap(set -> {
                            Single<Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long>> withShop;
                            // A null shopId costs one default-shop lookup per set; a given shopId
                            // is reused unchanged for every set.
                            if (shopId == null) {
                                withShop = viewModel.shopRepository.getDefaultShop(set.getConnection().id)
                                        .map(new DefaultShopIdPairer(set));
                            } else {
                                withShop = Single.just(new Pair<>(set, shopId));
                            }
                            return withShop.toFlowable();
                        })
                        .flatMap(pair -> {
                            DbConnection connection = pair.getFirst().getConnection();
                            return viewModel.shippingRepository.observeShipping(connection.id, connection.cartVersion, viewModel.productId, pair.getSecond(), languageId);
                        })
                        .materialize())
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(notification -> {
                    // onComplete notifications are ignored, and state keeps its last value.
                    if (notification.isOnNext()) {
                        // MutableLiveData.setValue must run on the main thread, which relies on
                        // AppSchedulers.main delivering there.
                        state.setValue(new Result2.Success<>(notification.getValue()));
                    } else if (notification.isOnError()) {
                        Timber.w(notification.getError());
                        Result2<DownloadRecord<ProductEditShippingData, DbCurrency, String, List<Carrier>>> previous = state.getValue();
                        // The previous data is carried into the failure: a prior Success holding
                        // record R becomes Failure(error, R), and with no prior value the data is
                        // null.
                        state.setValue(new Result2.Failure<>(notification.getError(), previous == null ? null : previous.getData()));
                    }
                }, error -> {
                    // Reached only by errors outside the materialized inner stream; the failure
                    // carries no data, and the subscription is finished afterwards.
                    Timber.e(error);
                    state.setValue(new Result2.Failure<>(error));
                });
    }
}
