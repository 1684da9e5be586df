/*
 * Exposes a view model method as a no-argument Kotlin function. The super call records the
 * receiver, method name and JVM signature for reflection. Each invoke calls the method on the
 * stored receiver and returns its Disposable.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to ProductEditViewModel::observeProductData
public final class ObserveProductDataFunction extends FunctionReferenceImpl implements Function0 {
    public ObserveProductDataFunction(ProductEditViewModel viewModel) {
        super(0, viewModel, ProductEditViewModel.class, "observeProductData", "observeProductData()Lio/reactivex/disposables/Disposable;", 0);
    }

    @Override
    public Object invoke() {
        ProductEditViewModel viewModel = (ProductEditViewModel) this.receiver;
        Disposable disposable = viewModel.observeProductData();
        return disposable;
    }
}
