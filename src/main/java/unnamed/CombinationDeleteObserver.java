package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The combination edit screen's delete: progress while it runs; once deleted the screen goes back to the editor's
 * combinations; an error is shown and the screen stays.
 */
public final class CombinationDeleteObserver extends Lambda implements Function1 {
    public final ProductCombinationEditFragment fragment;

    public CombinationDeleteObserver(ProductCombinationEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 state = (Result2) obj;
        if (state instanceof Result2.Loading) {
            ProductCombinationEditFragment.showLoading(fragment);
        } else if (state instanceof Result2.Success) {
            fragment.hideLoading();
            NavHostFragment.findNavController(fragment).navigateUp();
        } else if (state instanceof Result2.Failure) {
            fragment.hideLoading();
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showError(view, state.getError(), null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
