/*
 * A bound function reference whose invoke starts watching the selected connection set and
 * publishes its show-product-thumbnails setting into the view model's loading state. Consecutive
 * emissions with the same connection id and setting are dropped. Each remaining set is checked by
 * AppUtils.checkConnectionSingle, and the outcome becomes a Result2 delivered on the main
 * scheduler. Disposing the returned Disposable stops the subscription.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.disposables.Disposable;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import timber.log.Timber;

public final class ObserveShowProductThumbnailsFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        final OrderDetailsProductsViewModel viewModel = (OrderDetailsProductsViewModel) this.receiver;
        // A null value counts as a null id and a null setting, so two empty selections in a row
        // are treated as equal and only the first passes.
        Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> selectedSets = viewModel.connectionManager.selectedSet.distinctUntilChanged((previous, current) ->
                Intrinsics.areEqual(previous.value == null ? null : previous.value.first.id, current.value == null ? null : current.value.first.id)
                        && Intrinsics.areEqual(previous.value == null ? null : previous.value.second.getShowProductsThumbnails(),
                        current.value == null ? null : current.value.second.getShowProductsThumbnails()));
        int bufferSize = Flowable.bufferSize();
        // materialize turns a failed check into an ordinary Notification item, so one bad set
        // yields a Failure without ending the outer stream, and later selections are still
        // checked. Work runs on the io scheduler and results arrive on the main one, where the
        // setValue calls run.
        Disposable disposable = selectedSets.flatMap(selected -> AppUtils.checkConnectionSingle(selected.value).map(set -> set.second.getShowProductsThumbnails()).toFlowable().materialize(), false, bufferSize, bufferSize).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).subscribe((Notification<Boolean> notification) -> {
            // The onComplete notification that ends each check matches neither branch and is
            // ignored.
            if (notification.isOnNext()) {
                viewModel.getLoadingState().setValue(new Result2.Success<>(notification.getValue()));
            } else if (notification.isOnError()) {
                Timber.w(notification.getError());
                viewModel.getLoadingState().setValue(new Result2.Failure<>(notification.getError()));
            }
        }, throwable -> {
            Timber.e(throwable);
            viewModel.getLoadingState().setValue(new Result2.Failure<>(throwable));
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                previous?.first?.id == current?.first?.id\n                    && previous?.second?.showProductsThumbnails == current?.second?.showProductsThumbnails\n            }\n            .flatMap { (connectionSet) ->\n                validSetOrError(connectionSet)\n                    .map {\n                        it.second.getShowProductsThumbnails()\n                    }\n                    .toFlowable()\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .subscribe({\n                when {\n                    it.isOnNext -> {\n                        showProductThumbnailsData.value = Result2.Success(it.value!!)\n                    }\n                    it.isOnError -> {\n                        Timber.w(it.error)\n                        showProductThumbnailsData.value = Result2.Failure(it.error!!)\n                    }\n                }\n            }, { throwable ->\n                Timber.e(throwable)\n                showProductThumbnailsData.value = Result2.Failure(throwable)\n            })");
        return disposable;
    }

    public ObserveShowProductThumbnailsFunction(OrderDetailsProductsViewModel viewModel) {
        // Records the view model as the bound receiver that invoke reads, along with the
        // function's name and signature.
        super(0, viewModel, OrderDetailsProductsViewModel.class, "observeShowProductThumbnailsData", "observeShowProductThumbnailsData()Lio/reactivex/disposables/Disposable;", 0);
    }
}
