/*
 * Kotlin function object that reacts to a Result2 state for the categories fragment. A Success
 * holding true starts observing the shared view model's categories state with a
 * ProductCategoriesStateHandler. A Success holding false pops the fragment off the navigation back
 * stack. A Failure shows an error snackbar, and any other state does nothing.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.view.ProductCategoriesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductCategoriesStateObserver extends Lambda implements Function1 {
    public final ProductCategoriesFragment $fragment;

    public ProductCategoriesStateObserver(ProductCategoriesFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Result2 state = (Result2) value;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Success) {
            // The cast and unboxing throw if data is null or not a Boolean.
            if ((Boolean) ((Result2.Success) state).data) {
                ProductCategoriesFragment fragment = this.$fragment;
                int staticValue = ProductCategoriesFragment.staticValue;
                fragment.observeStateAndRetry(fragment.getSharedViewModel().getCategoriesState(), new ProductCategoriesStateHandler(fragment));
            } else {
                NavHostFragment.findNavController(this.$fragment).popBackStack();
            }
        } else if (state instanceof Result2.Failure) {
            View view = this.$fragment.getView();
            // getView is null before the view is created or after it is destroyed, and then the
            // error is not shown.
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2.Failure) state).throwable, null, 0, 12);
            }
        }

        return Unit.INSTANCE;
    }
}
