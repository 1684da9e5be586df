/*
 * Kotlin function reference bound to an abandoned-cart products view model; invoke subscribes to
 * the connection manager's selected set and returns the Disposable. Each distinct selection is
 * checked by AppUtils.checkConnectionSingle and mapped to its showProductsThumbnails flag. Each
 * result is materialized, so a failed check reaches the observer as an error notification instead
 * of ending the stream, and later selections are still handled. Work subscribes on the io
 * scheduler, and results are delivered on the main scheduler to the view model's observer and
 * error consumer.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.products.AbandonedCartDetailsProductsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ObserveThumbnailsFunction
        extends FunctionReferenceImpl
        implements Function0 {
    /**
     * Passes arity 0, the bound receiver, the owning class, and the referenced method's name and
     * JVM signature, whose return type is Disposable.
     */
    public ObserveThumbnailsFunction(
            AbandonedCartDetailsProductsViewModel abandonedCartDetailsProductsViewModel) {
        super(
                0,
                abandonedCartDetailsProductsViewModel,
                AbandonedCartDetailsProductsViewModel.class,
                "observeShowProductThumbnailsData",
                "observeShowProductThumbnailsData()Lio/reactivex/disposables/Disposable;",
                0);
    }

    @Override
    public Object invoke() {
        // receiver is the view model bound in the constructor.
        AbandonedCartDetailsProductsViewModel abandonedCartDetailsProductsViewModel =
                (AbandonedCartDetailsProductsViewModel) this.receiver;
        // Consecutive selections with the same connection and thumbnails setting are dropped.
        Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> selectedSets =
                abandonedCartDetailsProductsViewModel.connectionManager.selectedSet.distinctUntilChanged((previous, current) ->
                        Intrinsics.areEqual(previous.value == null ? null : previous.value.first.id, current.value == null ? null : current.value.first.id)
                                && Intrinsics.areEqual(previous.value == null ? null : previous.value.second.getShowProductsThumbnails(),
                                current.value == null ? null : current.value.second.getShowProductsThumbnails()));
        // Used as both the concurrency limit and the prefetch size of flatMap, with error delaying
        // turned off.
        int bufferSize = Flowable.bufferSize();
        // The subscription stays active until the caller disposes the returned Disposable.
        Disposable disposable = selectedSets.flatMap(selected -> AppUtils.checkConnectionSingle(selected.value)
                                           .map(set -> set.second.getShowProductsThumbnails()).toFlowable().materialize(), false, bufferSize, bufferSize)
                                   .subscribeOn(AppSchedulers.io)
                                   .observeOn(AppSchedulers.main)
                                   .subscribe(new AbandonedCartProductsObserver(abandonedCartDetailsProductsViewModel), new AbandonedCartErrorConsumer(abandonedCartDetailsProductsViewModel));
        // Only a non-null assertion; the text is the message used if the check fails.
        Intrinsics.checkNotNullExpressionValue(disposable, "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                previous?.first?.id == current?.first?.id\n                    && previous?.second?.showProductsThumbnails == current?.second?.showProductsThumbnails\n            }\n            .flatMap { (connectionSet) ->\n                validSetOrError(connectionSet)\n                    .map {\n                        it.second.showProductsThumbnails\n                    }\n                    .toFlowable()\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .subscribe({\n                when {\n                    it.isOnNext -> {\n                        showProductThumbnailsData.value = Result2.Success(it.value!!)\n                    }\n                    it.isOnError -> {\n                        Timber.w(it.error)\n                        showProductThumbnailsData.value = Result2.Failure(it.error!!)\n                    }\n                }\n            }, { throwable ->\n                Timber.e(throwable)\n                showProductThumbnailsData.value = Result2.Failure(throwable)\n            })");
        return disposable;
    }
}
