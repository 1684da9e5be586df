/*
 * Reacts to each state emitted by the combinations generator screen. On success the emitted number
 * decides the outcome: below 1 the screen navigates up, and otherwise the toolbar fades and
 * GenerateCombinationsAction runs with that number. On failure the throwable is shown as an error
 * on the fragment's view. Any other state is ignored.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.generate.view.ProductCombinationsGeneratorFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeneratorStateHandler extends Lambda implements Function1 {
    public final ProductCombinationsGeneratorFragment fragment;

    public GeneratorStateHandler(ProductCombinationsGeneratorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object paramObject) {
        Result2 state = (Result2) paramObject;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Success) {
            ProductCombinationsGeneratorFragment fragment = this.fragment;
            // The success payload is read as a Number and cut down to an int.
            int generateValue = ((Number) ((Result2.Success) state).data).intValue();
            // Zero or a negative value leaves the user nothing to go on with, so the screen is
            // closed.
            if (generateValue < 1) {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
            } else {
                FragmentProductEditCombinationsGeneratorBinding binding = fragment.binding;
                if (binding == null) {
                    // Reaching this before the binding is set throws instead of giving a null
                    // pointer later.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Toolbar toolbar = binding.toolbar;
                FadeTransition transition = new FadeTransition();
                transition.setInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
                // GenerateCombinationsAction is passed in with the fade transition on the toolbar,
                // and the count is handed on unchanged.
                MiscUtils.beginTransitionWithDefaults(toolbar, transition, false, new GenerateCombinationsAction(fragment, generateValue), 4);
            }
        } else if (state instanceof Result2.Failure) {
            // Once the view is gone, for example after the fragment's view has been destroyed, the
            // error is dropped rather than shown.
            View view = this.fragment.getView();
            if (view != null) {
                UiMessages.showError(view, ((Result2.Failure) state).throwable, null, 0, 12);
            }
        }

        return Unit.INSTANCE;
    }

}
