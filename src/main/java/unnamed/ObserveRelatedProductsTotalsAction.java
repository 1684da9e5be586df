/*
 * Wraps a bound call to the view model's observeTotals as a Kotlin function with no arguments, so
 * code that takes a Function0 can run it; each invoke returns the Disposable that observeTotals
 * returns.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import io.reactivex.disposables.Disposable;

// Reference to SearchRelatedProductsViewModel.observeTotals()
public final class ObserveRelatedProductsTotalsAction extends FunctionReferenceImpl implements Function0 {
    public ObserveRelatedProductsTotalsAction(SearchRelatedProductsViewModel viewModel) {
        // Arity 0, the bound receiver, the owner class, and the name and JVM signature describe
        // the reference to Kotlin reflection; invoke itself does not read them.
        super(0, viewModel, SearchRelatedProductsViewModel.class,
                "observeTotals", "observeTotals()Lio/reactivex/disposables/Disposable;",
                0);
    }

    @Override
    public Object invoke() {
        // The receiver is the view model given to the constructor, so this cast always holds.
        return ((SearchRelatedProductsViewModel) this.receiver).observeTotals();
    }
}
