/*
 * Function reference that, when invoked, builds and subscribes the search view model's list
 * stream. Distinct selected connection sets are marked as loading on the main scheduler,
 * switch-mapped on the io scheduler into paged lists, and handed back on the main scheduler to the
 * notification and error consumers. The subscription is registered with the view model for
 * disposal when the model is cleared, and is also returned to the caller.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;

public final class ObserveListFunction extends FunctionReferenceImpl implements Function0 {
    public ObserveListFunction(SearchProductsToAddToPackViewModel searchProductsToAddToPackViewModel) {
        // Arity 0 and the observeList signature describe the bound receiver method to Kotlin
        // reflection.
        super(0, searchProductsToAddToPackViewModel, SearchProductsToAddToPackViewModel.class, "observeList", "observeList()Lio/reactivex/disposables/Disposable;", 0);
    }

    @Override
    public Object invoke() {
        SearchProductsToAddToPackViewModel viewModel = (SearchProductsToAddToPackViewModel) this.receiver;
        Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> distinctSets =
                viewModel.connectionManager.selectedSet.distinctUntilChanged(new SearchProductsSameItemPredicate(viewModel));
        Scheduler mainThread = AppSchedulers.main;
        Flowable<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> loadingSets =
                distinctSets.observeOn(mainThread).doOnNext(new ListLoadingOnNext(viewModel));
        Scheduler ioScheduler = AppSchedulers.io;
        // switchMap drops the paged-list work for an older set once a newer set arrives;
        // subscribeOn moves the upstream subscription onto the io scheduler.
        Disposable disposable = loadingSets.observeOn(ioScheduler)
                .switchMap(new PagedListSwitchMapper(viewModel))
                .subscribeOn(ioScheduler)
                .observeOn(mainThread)
                .doOnSubscribe(new ListLoadingOnSubscribe(viewModel))
                .subscribe(new ListNotificationConsumer(viewModel), new ListErrorConsumer(viewModel));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        disposables[0] = disposable;
        // Without this registration the stream would stay subscribed after the view model is
        // cleared.
        viewModel.disposeOnCleared(disposables);
        // The long text is only the message used if this non-null check fails.
        Intrinsics.checkNotNullExpressionValue(disposable,
                "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current)\n            }\n            .observeOn(mainThread)\n            .doOnNext {\n                listData.value = Result2.Loading(listData.value?.data)\n            }\n            .observeOn(ioScheduler)\n            .switchMap { (set) ->\n                validSetOrError(set)\n                    .toFlowable()\n                    .map { ProductPackAddDataSource(it, productId, searchQuery, shopId, initialPageKey) }\n                    .map { buildPagedList(it, config = pagedListConfig) }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                listData.value = Result2.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> listData.value = Result2.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        listData.value = Result2.Failure(error)\n                    }\n                }\n            }, {\n                Timber.e(it)\n                listData.value = Result2.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
        return disposable;
    }
}
