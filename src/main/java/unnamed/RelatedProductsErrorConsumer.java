/*
 * Error handler for the related-products fragment. It logs the throwable with Timber, then shows
 * an error placeholder bound to that throwable in the fragment's content manager.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class RelatedProductsErrorConsumer implements Consumer {
    public final RelatedProductsFragment fragment;

    public RelatedProductsErrorConsumer(RelatedProductsFragment relatedProductsFragment) {
        this.fragment = relatedProductsFragment;
    }

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        RelatedProductsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Timber.e(th);
        ContentManager contentManager = this$0.getContentManager();
        // When the fragment has no content manager there is nowhere to show the error, so only the
        // log entry is made.
        if (contentManager == null) {
            return;
        }
        ContentManager.showPlaceholder(contentManager, null, new ErrorPlaceholderBinder(th), 1);
    }
}
