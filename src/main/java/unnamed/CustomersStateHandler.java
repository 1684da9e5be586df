/*
 * Turns each load state of the customers list into screen updates on the fragment. A loading state
 * shows the full progress view and hides the tax-excluded label, but only when pull-to-refresh is
 * not already spinning. A success hands its page to the fragment's onDataChanged. A failure either
 * keeps the page it carries and shows an error snackbar, or replaces the content with a
 * placeholder whose retry listener holds the failed state.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.customers.list.CustomersFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagedList;
import com.melvirix.assistant.ui.main.BasePageFragment;

public final class CustomersStateHandler extends Lambda implements Function1 {
    public final CustomersFragment fragment;

    public CustomersStateHandler(CustomersFragment customersFragment) {
        super(1);
        this.fragment = customersFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result2 = (Result2) obj;
        Intrinsics.checkNotNullParameter(result2, "state");
        if (result2 instanceof Result2.Loading) {
            CustomersFragment customersFragment = this.fragment;
            CustomersBinding binding = customersFragment.binding;
            if (binding == null) {
                // A binding that was never set throws here instead of returning, so this handler
                // must only run once the fragment's view is set up.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A pull-to-refresh already shows its own spinner, so this skips both the full-screen
            // progress and the label change.
            if (!binding.swipeRefreshLayout.isRefreshing()) {
                ContentManager contentManager = customersFragment.getContentManager();
                if (contentManager != null) {
                    ContentManager.showProgress(contentManager, null, null, 3);
                }
                // The binding is read again from the fragment and goes through the same
                // uninitialized check.
                CustomersBinding currentBinding = this.fragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = currentBinding.taxExcludedTextView;
                Intrinsics.checkNotNullExpressionValue(view, "binding.taxExcludedTextView");
                // GONE, so the label also takes no layout space while loading.
                view.setVisibility(View.GONE);
            }
        } else if (result2 instanceof Result2.Success) {
            CustomersFragment.onDataChanged(this.fragment, (PagedList) ((Result2.Success) result2).data);
        } else if (result2 instanceof Result2.Failure) {
            Object data = result2.getData();
            CustomersFragment customersFragment = this.fragment;
            PagedList page = (PagedList) data;
            Result2.Failure failure;
            // Keep showing the cached page unless the error makes it unusable
            if (page != null && !AppUtils.isForbiddenOrNoConnection((failure = (Result2.Failure) result2).throwable)) {
                // pending only suppresses the snackbar; the page is shown either way. For example,
                // a failure with page data, a non-forbidden error and pending false shows both the
                // snackbar and the page.
                if (!result2.pending) {
                    View view = customersFragment.getView();
                    if (view != null) {
                        // Without a view, the snackbar is skipped but the page is still handed
                        // over below.
                        UiMessages.showErrorSnackbar(view, failure.throwable, null, 0, 12);
                    }
                }
                CustomersFragment.onDataChanged(customersFragment, page);
            } else {
                // This branch is reached when the failure has no page, or when AppUtils reports a
                // forbidden or no-connection error. In both cases any carried page is not shown.
                ContentManager contentManager = customersFragment.getContentManager();
                if (contentManager != null) {
                    ContentManager.showPlaceholder(contentManager, null, new CustomersRetryListener(result2), 1);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
