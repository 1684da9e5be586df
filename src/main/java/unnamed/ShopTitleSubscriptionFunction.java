/*
 * Bound reference to the shop selector view model's observeTitle, which starts the shop title
 * subscription when invoked. It takes the connection manager's selected-set stream, filters out
 * repeats, switches to a title stream for each new set, works on the io scheduler and delivers on
 * main. The result and error consumers then receive the output. The returned Disposable is also
 * registered through disposeOnCleared, so the view model ends the subscription when it is cleared.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.ShopSelectorViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class ShopTitleSubscriptionFunction extends FunctionReferenceImpl implements Function0 {
   public ShopTitleSubscriptionFunction(ShopSelectorViewModel model) {
      super(0, model, ShopSelectorViewModel.class, "observeTitle", "observeTitle()Lio/reactivex/disposables/Disposable;", 0);
   }

   @Override
   public Object invoke() {
      ShopSelectorViewModel viewModel = (ShopSelectorViewModel) this.receiver;
      // SelectedSetComparer drops set emissions it judges unchanged, and switchMap drops the
      // previous set's title stream, so only the latest set's title reaches the consumers.
      // ShopSelectorConsumer runs once the subscription starts, on the main scheduler chosen by
      // observeOn.
      Disposable disposable = viewModel.connectionManager.selectedSet.distinctUntilChanged(new SelectedSetComparer(viewModel)).switchMap(new ShopTitleSwitchMapper(viewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ShopSelectorConsumer(viewModel)).subscribe(new ShopTitleResultConsumer(viewModel), new ShopTitleErrorConsumer(viewModel));
      Intrinsics.checkNotNullExpressionValue(disposable, "it");
      viewModel.disposeOnCleared(new Disposable[]{disposable});
      // The long message only quotes the source chain; it is reported if the disposable were null.
      Intrinsics.checkNotNullExpressionValue(disposable, "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current).also { hasConnectionChanged = !it }\n            }\n            .switchMap { (set) ->\n                validSetOrError(set)\n                    .toFlowable()\n                    .flatMap { observeTitle(it) }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                titleData.value = Result2.Loading()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> titleData.value = Result2.Success(it.value!!)\n                    it.isOnError -> it.error!!.let { error ->\n                        Timber.w(error)\n                        titleData.value = Result2.Failure(\n                            error,\n                            if (!hasConnectionChanged) titleData.value?.data else null\n                        )\n                    }\n                }\n            }, {\n                Timber.e(it)\n                titleData.value = Result2.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
      return disposable;
   }
}
