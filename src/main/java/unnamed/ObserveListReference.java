/*
 * Bound function reference with no parameters. Invoking it starts the attached-files list pipeline
 * on a ProductAttachedFilesViewModel and returns the pipeline's disposable. The pipeline follows
 * the view model's selected connection set and skips sets that ConnectionDiffCallback judges
 * unchanged. It signals loading on the main scheduler, then switches to a per-set stream from
 * PagedListMapper on io, and it delivers outcomes to AttachedFilesResultConsumer or
 * AttachedFilesErrorHandler on the main scheduler. Each invoke adds one more live pipeline, which
 * runs until the view model is cleared or the returned disposable is disposed.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public final class ObserveListReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        // The receiver is the view model passed to the constructor, so this cast matches the bound
        // type.
        ProductAttachedFilesViewModel viewModel = (ProductAttachedFilesViewModel) this.receiver;

        Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> validBundles;
        // A repeated set that the callback reports as the same is dropped, so it does not trigger
        // a reload.
        validBundles = viewModel.connectionManager.selectedSet.distinctUntilChanged(new ConnectionDiffCallback(viewModel));
        Scheduler mainThread = AppSchedulers.main;
        Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> mainThreadBundles = validBundles.observeOn(mainThread);
        // ListLoadingOnNext runs on the main scheduler for each distinct set before work moves
        // back to io.
        Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> flowable = mainThreadBundles.doOnNext(new ListLoadingOnNext(viewModel));
        Scheduler io = AppSchedulers.io;

        // switchMap drops the inner stream of the previous set when a new set arrives. Results and
        // errors return to the main scheduler, and ListLoadingOnSubscribe runs when the chain is
        // subscribed.
        Disposable subscription = flowable
                .observeOn(io)
                .switchMap(new PagedListMapper(viewModel))
                .subscribeOn(io)
                .observeOn(mainThread)
                .doOnSubscribe(new ListLoadingOnSubscribe(viewModel))
                .subscribe(new AttachedFilesResultConsumer(viewModel), new AttachedFilesErrorHandler(viewModel));
        Disposable[] subscriptions = new Disposable[1];
        // A null disposable throws NullPointerException with message "it"; otherwise the view
        // model is given the disposable to dispose when it is cleared.
        Intrinsics.checkNotNullExpressionValue(subscription, "it");
        subscriptions[0] = subscription;
        viewModel.disposeOnCleared(subscriptions);
        // This is a second null check on the same disposable; its long text is used only as the
        // exception message when the value is null.
        Intrinsics.checkNotNullExpressionValue(subscription,
                "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current)\n            }\n            .observeOn(mainThread)\n            .doOnNext {\n                listData.value = Result2.Loading(listData.value?.data)\n            }\n            .observeOn(ioScheduler)\n            .switchMap { (set) ->\n                validSetOrError(set)\n                    .toFlowable()\n                    .map { ProductAttachedFilesDataSource(it, productId, languageId, initialPageKey) }\n                    .map { buildPagedList(it, config = pagedListConfig) }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                listData.value = Result2.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> listData.value = Result2.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        listData.value = Result2.Failure(error)\n                    }\n                }\n            }, {\n                Timber.e(it)\n                listData.value = Result2.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
        // The disposable is both registered with the view model and returned, so the caller can
        // dispose it earlier.
        return subscription;
    }

    public ObserveListReference(ProductAttachedFilesViewModel productAttachedFilesViewModel) {
        // Declares a bound reference with zero parameters to the view model's observeList with
        // that signature, and keeps the view model as the receiver.
        super(0, productAttachedFilesViewModel, ProductAttachedFilesViewModel.class, "observeList", "observeList()Lio/reactivex/disposables/Disposable;", 0);
    }
}
