/*
 * Turns each state of the product editor's save into what the screen shows. Loading shows
 * progress. Success hides progress, retitles the screen when the shop selector is hidden, shows
 * the saved message, flags the product as changed in the shared view model and calls onConfirmed.
 * Failure hides progress and shows the error. Any other state is ignored.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductEditSaveStateObserver extends Lambda implements Function1 {
    public final ProductEditFragment fragment;

    public ProductEditSaveStateObserver(ProductEditFragment productEditFragment) {
        super(1);
        this.fragment = productEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 uiState = (Result2) obj;
        Intrinsics.checkParameterIsNotNull(uiState, "state");
        // Progress shown here stays up until a later Success or Failure state hides it.
        if (uiState instanceof Result2.Loading) {
            this.fragment.showProgress();
        } else {
            if (uiState instanceof Result2.Success) {
                ProductEditFragment productEditFragment = this.fragment;
                ProductEditBinding productEditBinding = productEditFragment.binding;
                // Reading the binding before it is set throws
                // UninitializedPropertyAccessException, as a Kotlin lateinit read would, so no
                // part of the success handling runs.
                if (productEditBinding != null) {
                    View shopSelectorImageView = productEditBinding.shopSelectorImageView;
                    Intrinsics.checkNotNullExpressionValue(shopSelectorImageView, "binding.shopSelectorImageView");
                    boolean visible = true;
                    // Visibility 0 is View.VISIBLE, so the edit-product title is set only when the
                    // shop selector image is INVISIBLE or GONE.
                    if (shopSelectorImageView.getVisibility() != 0) {
                        visible = false;
                    }
                    if (!visible) {
                        ProductEditBinding binding = productEditFragment.binding;
                        if (binding != null) {
                            binding.titleView.setText(com.melvirix.assistant.prestashop.R.string.edit_product);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    productEditFragment.hideProgress();
                    View view = productEditFragment.getView();
                    // The message needs the fragment's view, so with no view the success message
                    // is skipped while the later steps still run.
                    if (view != null) {
                        String message = productEditFragment.getString(com.melvirix.assistant.prestashop.R.string.changes_has_been_successfully_saved);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.changes_has_been_successfully_saved)");
                        UiMessages.showMessage(view, message, 0, null, 0, 28);
                    }
                    ProductEditSharedViewModel model = productEditFragment.getSharedViewModel();
                    Intrinsics.checkNotNullExpressionValue(model, "sharedViewModel");
                    // The changed flag is set before onConfirmed runs.
                    model.setProductChanged(true);
                    productEditFragment.onConfirmed();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (uiState instanceof Result2.Failure) {
                ProductEditFragment productEditFragment2 = this.fragment;
                Throwable throwable = ((Result2.Failure) uiState).throwable;
                int defaultId = ProductEditFragment.defaultId;
                productEditFragment2.hideProgress();
                View view2 = productEditFragment2.getView();
                // The error is shown only while the fragment has a view; progress is hidden either
                // way.
                if (view2 != null) {
                    UiMessages.showError(view2, throwable, null, 0, 12);
                }
            }
        }
        // Unit is returned for every state, including one that matches no branch.
        return Unit.INSTANCE;
    }
}
