/*
 * Single-argument callback that maps a Result2 state onto the product edit fragment's content
 * area. On success it shows the content. On failure it shows a placeholder whose action carries
 * the failure's throwable. Any other state is ignored. It returns Unit in every case and does
 * nothing to the view when the fragment has no content manager.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductEditDetailsStateObserver extends Lambda implements Function1 {
    public final ProductEditFragment fragment;

    @Override
    public Object invoke(Object o) {
        Result2 result = (Result2) o;
        // A null state throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(result, "state");
        if (result instanceof Result2.Success) {
            StateSavingFragment fragment = this.fragment;
            int defaultId = ProductEditFragment.defaultId;
            ContentManager contentManager = fragment.getContentManager();
            if (contentManager != null) {
                ContentManager.showContent(contentManager, null, null, 3);
            }
        } else if (result instanceof Result2.Failure) {
            StateSavingFragment fragment = this.fragment;
            // Only Failure carries a throwable, so this branch needs the cast and the success
            // branch does not.
            Throwable throwable = ((Result2.Failure) result).throwable;
            int defaultId = ProductEditFragment.defaultId;
            ContentManager contentManager = fragment.getContentManager();
            if (contentManager != null) {
                ContentManager.showPlaceholder(contentManager, null, new ErrorPlaceholderAction(throwable), 1);
            }
        }
        return Unit.INSTANCE;
    }

    public ProductEditDetailsStateObserver(ProductEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
