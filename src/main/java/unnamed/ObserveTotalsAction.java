/*
 * A Kotlin function reference to observeTotals on a given SearchProductsToAddToPackViewModel.
 * Invoking it calls that method on the stored view model and returns the Disposable it produces.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class ObserveTotalsAction extends FunctionReferenceImpl implements Function0 {

    public ObserveTotalsAction(SearchProductsToAddToPackViewModel viewModel) {
        super(0, viewModel, SearchProductsToAddToPackViewModel.class, "observeTotals", "observeTotals()Lio/reactivex/disposables/Disposable;", 0);
    }

    @Override
    public Object invoke() {
        // receiver is the view model handed to the super constructor, so every invoke targets that
        // same instance.
        return ((SearchProductsToAddToPackViewModel) this.receiver).observeTotals();
    }
}
