/*
 * Renders each loading state of an abandoned cart's product list on the fragment it holds. Loading
 * shows progress, Success passes the paged list to showProducts, and Failure does one of two
 * things. It either keeps the earlier products on screen with an error snackbar, or shows an error
 * placeholder when there are no products or the error is forbidden or no-connection.
 */
package unnamed;

import android.view.View;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.abandonedCarts.details.products.AbandonedCartDetailsProductsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AbandonedCartStateObserver extends Lambda implements Function1 {
    public final AbandonedCartDetailsProductsFragment fragment;

    @Override
    public Object invoke(Object value) {
        // Any value that is not a Result2 fails this cast, and a Result2 that matches none of the
        // three branches changes nothing.
        Result2 state = (Result2) value;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading) {
            ContentManager manager = this.fragment.getContentManager();
            if (manager != null) {
                ContentManager.showProgress(manager, null, null, 3);
            }
        } else if (state instanceof Result2.Success) {
            AbandonedCartDetailsProductsFragment.showProducts(
                    this.fragment,
                    (PagedList) ((Result2.Success) state).data
            );
        } else if (state instanceof Result2.Failure) {
            Object data = state.getData();
            AbandonedCartDetailsProductsFragment fragment = this.fragment;
            PagedList products = (PagedList) data;
            // A failure can still carry the last loaded page, and that page stays on screen unless
            // the error is forbidden or no-connection.
            if (products != null && !AppUtils.isForbiddenOrNoConnection(((Result2.Failure) state).throwable)) {
                // A pending failure skips the snackbar but still shows the stale list again.
                if (!state.pending) {
                    View view = fragment.getView();
                    if (view != null) {
                        UiMessages.showErrorSnackbar(view, ((Result2.Failure) state).throwable, null, 0, 12);
                    }
                }

                AbandonedCartDetailsProductsFragment.showProducts(fragment, products);
            } else {
                // Reached when there is no page or the error is forbidden or no-connection; a null
                // content manager shows nothing.
                ContentManager manager = fragment.getContentManager();
                if (manager != null) {
                    ContentManager.showPlaceholder(manager, null, new PlaceholderErrorHandler(1, ((Result2.Failure) state).throwable), 1);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public AbandonedCartStateObserver(AbandonedCartDetailsProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
