/*
 * Reacts to each Result2 state for the product categories fragment as a one-argument Kotlin
 * function and returns Unit. Loading shows the progress view over a translucent theme colour and
 * disables the save action. Success calls h() on the fragment's navigation controller. Failure
 * hides the progress view, re-enables save and shows the error in a snackbar, and any other state
 * changes nothing. Loading and Failure need the fragment's binding to be set.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.view.ProductCategoriesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Тип для обработки состояний выбора категорий товара.
 */
public final class ProductCategoriesStateHandler extends Lambda implements Function1 {

    /**
     * Фрагмент выбора категорий товара.
     */
    public final ProductCategoriesFragment fragment;

    /**
     * Конструктор.
     *
     * @param fragment фрагмент, ассоциированный с типом.
     */
    public ProductCategoriesStateHandler(ProductCategoriesFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes a single argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Result2 state = (Result2) o;

        Intrinsics.checkNotNullParameter(state, "state");
        MenuItem actionSave;
        if (state instanceof Result2.Loading) {
            FragmentProductCategoriesBinding binding = fragment.binding;
            // A null binding means the view is not set up;
            // throwUninitializedPropertyAccessException always throws, so throw null is never
            // reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ProgressView progressView = binding.progressView;

            Context context = progressView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            progressView.setBackgroundColor(MiscUtils.resolveThemeColor(context, R.attr.colorTranslucent));
            Intrinsics.checkNotNullExpressionValue(progressView, "");
            progressView.setVisibility(View.VISIBLE);

            actionSave = fragment.findToolbar(fragment).getMenu().findItem(R.id.action_save);
            if (actionSave != null) {
                actionSave.setEnabled(false);
            }
        } else if (state instanceof Result2.Success) {
            FragmentViews.findNavController(fragment).h();
        } else if (state instanceof Result2.Failure) {
            FragmentProductCategoriesBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View progressView = binding.progressView;
            Intrinsics.checkNotNullExpressionValue(progressView, "binding.progressView");
            // INVISIBLE hides the view but keeps its layout space, unlike GONE.
            progressView.setVisibility(View.INVISIBLE);
            actionSave = fragment.findToolbar(fragment).getMenu().findItem(R.id.action_save);
            if (actionSave != null) {
                actionSave.setEnabled(true);
            }

            View anchorView = fragment.anchorView;
            // Without an anchor view the error goes unshown, but the progress and save state are
            // still restored.
            if (anchorView != null) {
                UiMessages.showErrorSnackbar(anchorView, ((Result2.Failure) state).throwable, null, 0, 12);
            }
        }

        return Unit.INSTANCE;
    }
}
