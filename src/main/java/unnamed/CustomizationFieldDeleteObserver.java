/*
 * Observer for the delete state of the edited customization field. It drives the fragment's
 * loading state and navigates up on success. On failure it shows the throwable in a snackbar on
 * the fragment's view.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.view.ProductCustomizationFieldEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The delete of the edited customization field: the screen is busy while it runs, goes back to the list when the
 * field is gone, and shows the error otherwise.
 */
public final class CustomizationFieldDeleteObserver extends Lambda implements Function1 {
    public final ProductCustomizationFieldEditFragment fragment;

    public CustomizationFieldDeleteObserver(ProductCustomizationFieldEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Result2 state = (Result2) o;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading) {
            // Loading goes through the fragment's static showLoadingState. Both end states call
            // hideLoadingState first, so neither leaves the screen busy.
            ProductCustomizationFieldEditFragment.showLoadingState(fragment);
        } else if (state instanceof Result2.Success) {
            fragment.hideLoadingState();
            // navigateUp leaves the editor through the fragment's NavController.
            NavHostFragment.findNavController(fragment).navigateUp();
        } else if (state instanceof Result2.Failure) {
            fragment.hideLoadingState();
            View view = fragment.getView();
            if (view != null) {
                // Without a view the error is not shown; any other state type is ignored.
                UiMessages.showErrorSnackbar(view, ((Result2.Failure) state).throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
