package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Leaving the features screen (back, or the toolbar's back icon): with unsaved removals (a Success of true) the
 * user is asked first (ReturnConfirmationDialog; its confirmation is ProductFeaturesFragment.onConfirmed), without
 * them the screen closes. A failed check is shown as an error snackbar.
 */
public final class FeatureCheckHandler extends Lambda<Unit> implements Function1<Result2<Boolean>, Unit> {
    public final ProductFeaturesFragment fragment;

    public FeatureCheckHandler(ProductFeaturesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Boolean> state) {
        if (state instanceof Result2.Success) {
            if (Boolean.TRUE.equals(state.getData())) {
                new ReturnConfirmationDialog().show(fragment.getChildFragmentManager(), null);
            } else {
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        } else if (state instanceof Result2.Failure) {
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, state.getThrowable(), null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
