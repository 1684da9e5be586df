/*
 * Bound function reference to the view model's observeFeatures. Invoking it subscribes to the
 * connection manager's selected set and returns the live subscription. Each accepted set is turned
 * into a features stream by FeaturesSwitchMapper. Items from that stream go to
 * FeatureTransitionsObserver and stream errors go to ProductFeatureErrorConsumer. All three
 * helpers are given the same view model, so they share its state.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.viewModel.EditProductFeatureViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class ObserveFeaturesFunction extends FunctionReferenceImpl implements Function0 {
      @Override
      public Object invoke() {
         // The receiver stored by the constructor is the view model. A receiver of any other type
         // throws ClassCastException here.
         EditProductFeatureViewModel viewModel = (EditProductFeatureViewModel) this.receiver;
         // distinctUntilChanged with SameSetComparer skips a set judged the same as the previous
         // one. switchMap drops the previous inner stream when a new set arrives. Work subscribes
         // on AppSchedulers.io and results arrive on AppSchedulers.main. The caller must dispose
         // the result to stop observing.
         Disposable disposable = viewModel.connectionManager.selectedSet.distinctUntilChanged(SameSetComparer.INSTANCE).switchMap(new FeaturesSwitchMapper(viewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).subscribe(new FeatureTransitionsObserver(viewModel), new ProductFeatureErrorConsumer(viewModel));
         // This throws only if subscribe returned null. RxJava's subscribe returns a Disposable,
         // so the check passes and the subscription is returned to the caller.
         Intrinsics.checkNotNullExpressionValue(disposable, "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                areSameEnough(previous, current)\n            }\n            .switchMap { (set) ->\n                validSetOrError(set)\n                    .toFlowable()\n                    .flatMap { validSet ->\n                        repository.getFeatures(validSet.first.id, shopId, languageId)\n                            .toFlowable()\n                    }\n                    .materialize()\n            }\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .subscribe({ notification ->\n                when {\n                    notification.isOnNext -> {\n                        notification.value?.let {\n                            featuresData.value = Result2.Success(it)\n                        }\n                    }\n                    notification.isOnError -> {\n                        notification.error.let {\n                            Timber.w(it)\n                            featuresData.value = Result2.Failure(it!!, featuresData.value?.data)\n                        }\n                    }\n                }\n            }, {\n                Timber.e(it)\n                featuresData.value = Result2.Failure(it)\n            })");
         return disposable;
      }

   public ObserveFeaturesFunction(EditProductFeatureViewModel model) {
      // The arguments give arity 0, the view model as bound receiver, and the Kotlin name and JVM
      // signature. Kotlin uses these so that equality and reflection treat the object as a
      // reference to observeFeatures on that model.
      super(0, model, EditProductFeatureViewModel.class, "observeFeatures", "observeFeatures()Lio/reactivex/disposables/Disposable;", 0);
   }
   }
