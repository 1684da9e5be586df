/*
 * Handles an error for the pack product search screen: it logs the throwable through Timber and,
 * if the fragment still has a view, shows it as an error snackbar.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class FragmentErrorConsumer implements ValueConsumer {
    public final SearchProductsToAddToPackFragment fragment;

    public FragmentErrorConsumer(SearchProductsToAddToPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(fragment, "");
        Timber.e(throwable);
        View view = fragment.getView();
        // getView is null before the view is created or after it is destroyed; then the snackbar
        // is skipped, while the log still happens.
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
        }
    }
}
