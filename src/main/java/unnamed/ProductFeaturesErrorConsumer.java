/*
 * Handles a Throwable reported for ProductFeaturesFragment: it logs it with Timber and, when the
 * fragment has a content manager, shows a placeholder carrying that error.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ProductFeaturesErrorConsumer implements Consumer {
    public final ProductFeaturesFragment fragment;

    public ProductFeaturesErrorConsumer(ProductFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        // Any value that is not a Throwable fails this cast with a ClassCastException.
        Throwable error = (Throwable) t;
        Timber.e(error);
        ContentManager manager = fragment.getContentManager();
        if (manager != null) {
            ContentManager.showPlaceholder(manager, null, new ShowErrorOnPlaceholder(error), 1);
        }
    }
}
