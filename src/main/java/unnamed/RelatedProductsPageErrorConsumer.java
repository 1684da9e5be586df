/*
 * Handles an error from the related-products page by logging it through Timber and, while the
 * fragment still has a view, showing it as an error message on that view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class RelatedProductsPageErrorConsumer implements ValueConsumer {
    public final RelatedProductsFragment fragment;

    public RelatedProductsPageErrorConsumer(RelatedProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Timber.e(throwable);
        View view = fragment.getView();
        // getView is null before the view is created or after it is destroyed, so in that case the
        // error is only logged.
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            UiMessages.showError(view, throwable, null, 0, 12);
        }
    }
}
