/*
 * A Unit-returning callback that fills the view it is given with the no-product-features image and
 * the shop-has-no-features message. The fragment is held only to resolve that string.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.view.EditProductFeatureFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The edit feature screen's placeholder when the shop has no features to choose. */
public final class EditFeatureEmptyView implements Function1<View, Unit> {
    public final EditProductFeatureFragment fragment;

    public EditFeatureEmptyView(EditProductFeatureFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Fragment.getString needs the fragment attached to a context, so this must run while the
     * fragment is attached.
     */
    @Override
    public Unit invoke(View view) {
        // A view that is not a Placeholder is left untouched, and the callback still returns Unit.
        if (view instanceof Placeholder) {
            AppUtilsKt.showMessagePlaceholder((Placeholder) view, PlaceholderImage.NO_PRODUCT_FEATURES,
                    fragment.getString(R.string.shop_has_no_features));
        }
        return Unit.INSTANCE;
    }
}
