package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.view.ProductCategoriesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placeholder of the categories screen when the opened level has no categories: the no-content image with the
 * "No categories" message (views that are not a Placeholder are left alone).
 */
public final class CategoriesPlaceholderAction implements Function1<View, Unit> {
    public final ProductCategoriesFragment fragment;

    public CategoriesPlaceholderAction(ProductCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        if (view instanceof Placeholder) {
            AppUtilsKt.showMessagePlaceholder((Placeholder) view, PlaceholderImage.NO_CONTENT, fragment.getString(R.string.no_categories));
        }
        return Unit.INSTANCE;
    }
}
