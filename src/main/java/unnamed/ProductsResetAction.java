/*
 * Resets the products screen: it shows progress and clears the date selector. When a products
 * filter exists, it also moves scrolling back and requests the list and totals again. Each step is
 * skipped when its part of the fragment is null.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.date.DateSelector;
import com.melvirix.assistant.ui.products.list.ProductsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductsResetAction extends Lambda implements Function0 {
    public final ProductsFragment fragment;

    public ProductsResetAction(ProductsFragment productsFragment) {
        super(0);
        this.fragment = productsFragment;
    }

    @Override
    public Object invoke() {
        ContentManager contentManager = this.fragment.getContentManager();
        if (contentManager != null) {
            ContentManager.showProgress(contentManager, null, null, 3);
        }
        DateSelector dateSelector = this.fragment.dateSelector;
        if (dateSelector != null) {
            // The selector is given an Info built from false, an empty string and null.
            dateSelector.setState(new DateSelector.Info(false, "", null));
        }
        CommandQueue commandQueue = this.fragment.getProductsFilter();
        if (commandQueue != null) {
            // The scroll state restarts at 1, 0, 0, matching the first-page list request below.
            commandQueue.setScrollState(new PagingManager.ScrollState(1, 0, 0));
            // The list and the totals are requested again for the new query, from the first page.
            this.fragment.getViewModel().submitListRequest(1, commandQueue.query);
            this.fragment.getViewModel().submitTotalsRequest(commandQueue.query);
        }
        return Unit.INSTANCE;
    }
}
