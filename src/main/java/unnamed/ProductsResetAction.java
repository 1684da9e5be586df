package unnamed;

import com.melvirix.assistant.ui.main.selectors.date.DateSelector;
import com.melvirix.assistant.ui.products.list.ProductsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Resets the products list: shows progress, clears the date selection, submits a fresh scroll
 * state, then reloads the list and totals.
 */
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
            ContentManager.showProgress$default(contentManager, null, null, 3);
        }
        DateSelector dateSelector = this.fragment.dateSelector;
        if (dateSelector != null) {
            StringUtils2.resetSelection(false, null, "", 2, dateSelector);
        }
        CommandQueue commandQueue = this.fragment.productsFilter;
        if (commandQueue != null) {
            commandQueue.submit(new LoadRequest.ScrollState(1, 0, 0));
        }
        LoadRequest<ProductsFragment, ProductListItem> pagingManager = this.fragment.pagingManager;
        // A null pagingManager throws below, after the earlier steps have already run.
        if (pagingManager != null) {
            pagingManager.reset(null);
            CommandQueue commandQueue2 = this.fragment.productsFilter;
            if (commandQueue2 != null) {
                // Reload only after reset so the new page starts from the cleared paging state.
                this.fragment.getViewModel().load(commandQueue2.latest().value, commandQueue2.current);
            }
            CommandQueue commandQueue3 = this.fragment.productsFilter;
            if (commandQueue3 != null) {
                this.fragment.getViewModel().loadTotals(commandQueue3.current);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pagingManager");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
