/*
 * An RxJava Action that, each time it runs, overwrites the view model's originalDescription with
 * the current result of findDescription. The stored baseline is therefore whatever the view model
 * reports when the action runs, not when it was created.
 */
package unnamed;

import io.reactivex.functions.Action;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.viewModel.ProductEditDescriptionViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDescriptionUpdater implements Action {
    public final ProductEditDescriptionViewModel viewModel;

    public ProductDescriptionUpdater(ProductEditDescriptionViewModel productEditDescriptionViewModel) {
        this.viewModel = productEditDescriptionViewModel;
    }

    @Override
    public final void run() {
        ProductEditDescriptionViewModel productEditDescriptionViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(productEditDescriptionViewModel, "this$0");
        productEditDescriptionViewModel.originalDescription = productEditDescriptionViewModel.findDescription();
    }
}
