/*
 * The connection set is read and checked when the stream is subscribed. The shop id is resolved
 * for it, and the pair goes through switchMap into the loader's stream. Work runs on the io
 * scheduler and results arrive on the main one. Each state is written into the shops state
 * LiveData, and an error ends the stream, so reloading needs a new invoke.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.reactivestreams.Publisher;
import timber.log.Timber;

/**
 * Starts the specific price edit screen's load (the view model binds it to getShopsState()): the
 * selected connection, the editor's shop (else the connection's default shop, ShopIdMapper as the
 * other editor screens resolve it), then SpecificPriceEditLoader's joined sources. Every joined state is published as
 * Success; a failure is published with the state shown so far.
 */
public final class ShopsStateObserver extends Lambda<Disposable> implements Function0<Disposable> {
    public final ProductSpecificPriceEditViewModel viewModel;

    public ShopsStateObserver(ProductSpecificPriceEditViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Disposable invoke() {
        ProductSpecificPriceEditViewModel viewModel = this.viewModel;
        MutableLiveData state = viewModel.getShopsState();
        // One loader per invoke. The Single before switchMap emits once, so it is applied once.
        SpecificPriceEditLoader loader = new SpecificPriceEditLoader(viewModel);
        // defer makes the current connection set be read at subscription, not when the chain is
        // built.
        return Single.defer(() -> AppUtils.checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet()))
                .flatMap(set -> resolveShopId((ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>) set)
                        .map(shopId -> new Pair<>(set, shopId)))
                .toFlowable()
                .switchMap(pair -> (Publisher<Object>) loader.apply(pair))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(subscription -> {
                    // doOnSubscribe sits after subscribeOn, so it runs on the thread that calls
                    // invoke. Setting the LiveData here needs that to be the main thread. A shown
                    // Success with data D becomes Loading(D).
                    Result2 current = (Result2) state.getValue();
                    state.setValue(new Result2.Loading<>(current == null ? null : current.getData()));
                })
                .subscribe(data -> state.setValue(new Result2.Success<>(data)), error -> {
                    Timber.w(error);
                    Result2 current = (Result2) state.getValue();
                    state.setValue(new Result2.Failure<>(error, current == null ? null : current.getData()));
                });
    }

    public Single<Long> resolveShopId(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        // The editor's own shop wins. Only when it is null is the connection's default shop looked
        // up, and an error from that lookup reaches the failure branch.
        Long shopId = viewModel.selectedShopId;
        if (shopId != null) {
            return Single.just(shopId);
        }
        return viewModel.shopsRepository.getDefaultShop(set.first.id).map(ShopIdMapper.INSTANCE);
    }
}
