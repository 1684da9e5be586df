/*
 * An RxJava error callback for the search screen's load. The fragment is captured at construction,
 * but its content manager is looked up on each error, so a manager cleared since then is
 * respected.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view.SearchRelatedProductsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Handles a failed related-products search: it logs the error and shows the default placeholder.
 */
public final class RelatedProductsSearchErrorConsumer implements Consumer {
    public final SearchRelatedProductsFragment fragment;

    public RelatedProductsSearchErrorConsumer(SearchRelatedProductsFragment searchRelatedProductsFragment) {
        this.fragment = searchRelatedProductsFragment;
    }

    @Override
    public final void accept(Object value) {
        SearchRelatedProductsFragment searchRelatedProductsFragment = this.fragment;
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(searchRelatedProductsFragment, "this$0");
        Timber.e(error);
        ContentManager contentManager = searchRelatedProductsFragment.getContentManager();
        // With no content manager, only the log entry remains.
        if (contentManager != null) {
            // The placeholder gets a SearchErrorAction built from the fragment and this error. The
            // final 1 is the default-arguments mask, so the first parameter, passed as null, takes
            // its default.
            ContentManager.showPlaceholderDefaults$default(contentManager, null, new SearchErrorAction(searchRelatedProductsFragment, error), 1);
        }
    }
}
