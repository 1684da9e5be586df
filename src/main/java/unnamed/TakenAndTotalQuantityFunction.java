/*
 * When invoked, starts the taken-and-total quantity subscription for the bound
 * SharedOrderPickingViewModel and returns its Disposable, so the caller can stop it. Each distinct
 * selected set from the connection manager goes through ValidSetFlowableMapper and then
 * OrderPickingProductsLoader. Work runs on the io scheduler, and results and errors arrive on the
 * main scheduler at two consumers.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.SharedOrderPickingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

// Bound reference to SharedOrderPickingViewModel.observeTakenAndTotalQuantity()
public final class TakenAndTotalQuantityFunction extends FunctionReferenceImpl implements Function0 {
   public TakenAndTotalQuantityFunction(SharedOrderPickingViewModel viewModel) {
      super(0, viewModel, SharedOrderPickingViewModel.class, "observeTakenAndTotalQuantity",
              "observeTakenAndTotalQuantity()Lio/reactivex/disposables/Disposable;", 0);
   }

   @Override
   public Object invoke() {
      SharedOrderPickingViewModel viewModel = (SharedOrderPickingViewModel) this.receiver;
      // Consecutive selected sets that ConnectionChangeComparator treats as equal are dropped.
      Flowable selectedSets = viewModel.connectionManager.selectedSet.distinctUntilChanged(ConnectionChangeComparator.INSTANCE);
      ValidSetFlowableMapper validSetMapper = ValidSetFlowableMapper.INSTANCE;
      // Used as both the concurrency limit and the per-source prefetch; with delayErrors false,
      // the first error ends the chain.
      int bufferSize = Flowable.bufferSize();
      Disposable disposable = selectedSets.flatMap(validSetMapper, false, bufferSize, bufferSize)
              .flatMap(new OrderPickingProductsLoader(viewModel), false, bufferSize, bufferSize)
              .subscribeOn(AppSchedulers.io)
              .observeOn(AppSchedulers.main)
              .subscribe(new TakenQuantityResultConsumer(viewModel), new TakenQuantityErrorConsumer(viewModel));
      return disposable;
   }
}
