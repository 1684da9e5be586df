/*
 * Reacts to each Result2 for the product options edit screen by updating the fragment's UI.
 * Loading shows the progress overlay and disables the save and change-language menu items, and
 * Success navigates up. Failure undoes the Loading changes and shows the error, and any other
 * state leaves the UI as it is.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

public final class ProductOptionsStateHandler extends Lambda implements Function1 {
    public final ProductOptionsEditFragment fragment;

    @Override
    public Object invoke(Object o) {
        Result2 state = (Result2) o;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading) {
            ProductOptionsEditFragment fragment = this.fragment;
            FragmentProductOptionsEditBinding binding = fragment.binding;
            // An unset binding throws through Intrinsics; the throw null after it is never reached
            // and only ends the branch for the compiler.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressView progressView = binding.progressView;
            // requireActivity throws if the fragment is not attached to an activity, which the
            // theme color lookup needs.
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The background is set before the overlay becomes visible.
            progressView.setBackgroundColor(MiscUtils.resolveThemeColor(activity, com.melvirix.assistant.prestashop.R.attr.colorTranslucent));
            Intrinsics.checkNotNullExpressionValue(progressView, "");
            progressView.setVisibility(View.VISIBLE);
            // Both items stay disabled until a Failure re-enables them, since Success leaves the
            // screen instead.
            StringUtils2.setItemsEnabled(new ToolbarHelper().getToolbar(fragment).getMenu(), com.melvirix.assistant.prestashop.R.id.action_save, false,
                    com.melvirix.assistant.prestashop.R.id.action_change_language, false);
        } else if (state instanceof Result2.Success) {
            ProductOptionsEditFragment fragment = this.fragment;
            NavHostFragment.findNavController(fragment).navigateUp();
        } else if (state instanceof Result2.Failure) {
            ProductOptionsEditFragment fragment = this.fragment;
            Throwable throwable = ((Result2.Failure) state).throwable;
            FragmentProductOptionsEditBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressView progressView = binding.progressView;
            Intrinsics.checkNotNullExpressionValue(progressView, "");
            // The overlay is hidden first and then its background is cleared, reversing the order
            // used for Loading.
            progressView.setVisibility(View.GONE);
            progressView.setBackgroundColor(Color.TRANSPARENT);
            StringUtils2.setItemsEnabled(new ToolbarHelper().getToolbar(fragment).getMenu(), com.melvirix.assistant.prestashop.R.id.action_save, true,
                    com.melvirix.assistant.prestashop.R.id.action_change_language, true);
            View view = fragment.getView();
            // getView returns null when the fragment has no view, and in that case the snackbar is
            // skipped.
            if (view != null) {
                UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }

    public ProductOptionsStateHandler(ProductOptionsEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
