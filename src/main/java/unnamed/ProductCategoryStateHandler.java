/*
 * Reacts to a Result2 state. On success it either navigates to the assigned-categories screen or
 * shows a category picker dialog; on failure it shows an error snackbar; other states do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.functions.version.features.Feature;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductCategoryStateHandler extends Lambda implements Function1 {
    public final ProductEditBasicFragment fragment;

    @Override
    public Object invoke(Object value) {
        Result2 state = (Result2) value;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Success) {
            // The success data is a Number used as an int for the feature check, and the first
            // element of the returned pair chooses between navigation and the dialog.
            if ((Boolean) AppUtils.checkFeatureSupport(Feature.ASSIGN_PRODUCT_CATEGORIES, ((Number) ((Result2.Success) state).data).intValue()).getFirst()) {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.toAssignedCategoriesFragment, new Bundle(), null, null);
            } else {
                new CategoryPickerDialog().show(this.fragment.getParentFragmentManager(), (String) null);
            }
        } else if (state instanceof Result2.Failure) {
            // getView is null once the fragment's view is gone, and then the error is dropped.
            View view = this.fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2.Failure) state).throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }

    public ProductCategoryStateHandler(ProductEditBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
