package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

/**
 * Bound reference to observeTotals on the given view model. Each invoke starts a new subscription
 * and returns it.
 */
public final class ObserveTotalsAction extends FunctionReferenceImpl implements Function0 {

    public ObserveTotalsAction(SearchProductsToAddToPackViewModel viewModel) {
        super(0, viewModel, SearchProductsToAddToPackViewModel.class, "observeTotals", "observeTotals()Lio/reactivex/disposables/Disposable;", 0);
    }

    @Override
    public Object invoke() {
        SearchProductsToAddToPackViewModel viewModel = (SearchProductsToAddToPackViewModel) this.r;
        // TotalsLoadingConsumer, SearchProductsResultConsumer and SearchErrorConsumer are all
        // attached in this single chain. Work is handed to AppSchedulers.io and
        // AppSchedulers.main.
        Disposable disposable = viewModel.connectionManager.selectedSetUpdates.e(new SearchProductsSameItemPredicate(viewModel)).t(new SearchProductsToPackMapper(viewModel)).s(AppSchedulers.io).n(AppSchedulers.main).g(new TotalsLoadingConsumer(viewModel)).p(new SearchProductsResultConsumer(viewModel), new SearchErrorConsumer(viewModel));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposables[0] = disposable;
        // The subscription ends together with the view model. Invoking twice keeps two live
        // subscriptions until then.
        viewModel.disposeOnCleared(disposables);
        // This long string is only the message for the null check. Editing it changes no behavior.
        Intrinsics.checkNotNullExpressionValue(disposable, "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current)\n            }\n            .switchMap { (set) ->\n                validSetOrError(set)\n                    .toFlowable()\n                    .flatMap { repository.observeTotalsChanges(it.first.id) }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                totalsData.value = Result2.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> totalsData.value = Result2.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        totalsData.value = Result2.Failure(error)\n                    }\n                }\n            }, {\n                Timber.e(it)\n                totalsData.value = Result2.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
        return disposable;
    }
}
