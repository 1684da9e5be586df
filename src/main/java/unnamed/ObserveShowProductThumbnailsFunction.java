package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

/**
 * Bound reference to the view model's observeShowProductThumbnailsData. invoke starts the
 * subscription and returns its disposable, which the caller has to dispose to stop updates.
 */
public final class ObserveShowProductThumbnailsFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        OrderDetailsProductsViewModel viewModel = (OrderDetailsProductsViewModel) this.receiver;
        // Consecutive selections judged equal by SelectedSetComparer are dropped, so repeats do
        // not trigger another lookup.
        Flowable selectedSets = viewModel.connectionManager.selectedSet.distinctUntilChanged(SelectedSetComparer.INSTANCE);
        ThumbnailsSettingMapper mapper = ThumbnailsSettingMapper.INSTANCE;
        int bufferSize = Flowable.bufferSize();
        // Work is subscribed on the io scheduler and results are delivered on the main thread,
        // where the view model's state is updated.
        StreamDisposable disposable = selectedSets.flatMap(mapper, false, bufferSize, bufferSize).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.mainThread).subscribe(new ShowThumbnailsConsumer(viewModel), new ShowThumbnailsErrorConsumer(viewModel));
        // The long string is only the message used if subscribe returns null.
        Intrinsics.checkNotNullExpressionValue(disposable, "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                previous?.first?.id == current?.first?.id\n                    && previous?.second?.showProductsThumbnails == current?.second?.showProductsThumbnails\n            }\n            .flatMap { (connectionSet) ->\n                validSetOrError(connectionSet)\n                    .map {\n                        it.second.showProductsThumbnails\n                    }\n                    .toFlowable()\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .subscribe({\n                when {\n                    it.isOnNext -> {\n                        showProductThumbnailsData.value = Result2.Success(it.value!!)\n                    }\n                    it.isOnError -> {\n                        Timber.w(it.error)\n                        showProductThumbnailsData.value = Result2.Failure(it.error!!)\n                    }\n                }\n            }, { throwable ->\n                Timber.e(throwable)\n                showProductThumbnailsData.value = Result2.Failure(throwable)\n            })");
        return disposable;
    }

    public ObserveShowProductThumbnailsFunction(OrderDetailsProductsViewModel viewModel) {
        super(0, viewModel, OrderDetailsProductsViewModel.class, "observeShowProductThumbnailsData", "observeShowProductThumbnailsData()Lio/reactivex/disposables/Disposable;", 0);
    }
}
