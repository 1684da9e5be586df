/*
 * Rx error callback for the product combinations screen. It logs the throwable and, if the
 * fragment still has a content manager, replaces the content with an error placeholder built from
 * that throwable.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CombinationsErrorConsumer implements Consumer {
    public final ProductCombinationsFragment this$0;

    public CombinationsErrorConsumer(ProductCombinationsFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final void accept(Object o) {
        ProductCombinationsFragment fragment = this.this$0;
        Throwable it = (Throwable) o;
        Timber.e(it);
        ContentManager manager = fragment.getContentManager();
        // Without a content manager no placeholder is shown, but the error has already been
        // logged.
        if (manager != null) {
            ContentManager.showPlaceholder(manager, null, new ErrorPlaceholderBinder(it), 1);
        }
    }
}
