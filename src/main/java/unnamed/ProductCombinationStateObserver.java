/*
 * One-argument Kotlin function that the combination edit fragment uses to react to save states. On
 * success it shows a message when a view exists, resets the view model's combination and hides
 * loading. On failure it hides loading and then shows the error.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductCombinationStateObserver extends Lambda implements Function1 {
    public final ProductCombinationEditFragment fragment;

    public ProductCombinationStateObserver(ProductCombinationEditFragment fragment) {
        // The value 1 passed to Lambda is the function's arity and matches Function1.
        super(1);
        this.fragment = fragment;
    }

    /**
     * Reacts to the save state. Loading calls showLoading, while success and failure both end with
     * hideLoading. Other Result2 types do nothing.
     */
    @Override
    public Object invoke(Object obj) {
        Result2 state = (Result2) obj;
        if (state instanceof Result2.Loading) {
            ProductCombinationEditFragment.showLoading(this.fragment);
        } else if (state instanceof Result2.Success) {
            ProductCombinationEditFragment fragment = this.fragment;
            int initMarker = ProductCombinationEditFragment.REQUEST_ANIMATION_KEY;
            View view = fragment.getView();
            // Without a view no message is shown, but the model reset and hideLoading still run.
            if (view != null) {
                String message = fragment.getString(R.string.changes_has_been_successfully_saved);
                UiMessages.showMessage(view, message, 0, null, 0, 28);
            }
            ProductCombinationEditViewModel model = fragment.getViewModel();
            // Replaces the edited combination with a new CombinationDto that carries only the
            // current combination id; every other value passed is null.
            model.combinationDto = new CombinationDto(model.getCombinationId(), null, null, null, null, null, null, null, 254);
            fragment.hideLoading();
        } else if (state instanceof Result2.Failure) {
            ProductCombinationEditFragment fragment = this.fragment;
            Throwable error = ((Result2.Failure) state).error;
            int initMarker = ProductCombinationEditFragment.REQUEST_ANIMATION_KEY;
            // Loading is hidden before the error is shown, which is the reverse of the success
            // branch's order.
            fragment.hideLoading();
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showError(view, error, null, 0, 12);
            }
        }
        // Function1 requires a return value, so Unit is returned for every state.
        return Unit.INSTANCE;
    }
}
