/*
 * Turns each dashboard UI state into what the fragment shows. Loading shows full-screen progress
 * unless swipe-refresh is already spinning. Success hands the data to the fragment. Failure
 * chooses between an access placeholder, a retry placeholder, or showing earlier data again with
 * an error snackbar. States of other types change nothing, and Unit is always returned.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.dashboard.DashboardFragment;
import com.melvirix.assistant.ui.main.selectors.date.DateSelector;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardStateHandler extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public DashboardStateHandler(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 uiState = (Result2) obj;
        Intrinsics.checkNotNullParameter(uiState, "state");
        if (uiState instanceof Result2.Loading) {
            DashboardFragment dashboardFragment = this.fragment;
            DashboardFragmentBinding binding = dashboardFragment.binding;
            // A null binding throws the Kotlin uninitialized-property error, so states must only
            // arrive while the view exists.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (binding.swipeRefresh.isRefreshing()) {
                // A refresh indicator is already visible.
            } else {
                // With no content manager, nothing is shown.
                ContentManager contentManager = dashboardFragment.getContentManager();
                if (contentManager != null) {
                    ContentManager.showProgress(contentManager, null, null, 3);
                }
            }
        } else if (uiState instanceof Result2.Success) {
            DashboardFragment dashboardFragment2 = this.fragment;
            BundleWrapper bundleWrapper = (BundleWrapper) ((Result2.Success) uiState).data;
            dashboardFragment2.showData(bundleWrapper);
        } else if (uiState instanceof Result2.Failure) {
            DashboardFragment dashboardFragment3 = this.fragment;
            Result2.Failure errorState = (Result2.Failure) uiState;
            Objects.requireNonNull(dashboardFragment3);
            BundleWrapper bundleWrapper2 = (BundleWrapper) errorState.data;
            Throwable th = errorState.throwable;
            // Access errors are checked before earlier data, so they reset the date selector and
            // show a placeholder even when data exists.
            if (AppUtils.isConnectionAccessError(th)) {
                DateSelector dateSelector = dashboardFragment3.dateSelector;
                if (dateSelector != null) {
                    dateSelector.setState(new DateSelector.Info(false, null, null, 7));
                }
                ContentManager contentManager2 = dashboardFragment3.getContentManager();
                if (contentManager2 != null) {
                    ContentManager.showPlaceholder(contentManager2, null, new NoAccessPlaceholderAction(th, dashboardFragment3, errorState), 1);
                }
            } else if (bundleWrapper2 == null) {
                ContentManager contentManager3 = dashboardFragment3.getContentManager();
                if (contentManager3 != null) {
                    ContentManager.showPlaceholder(contentManager3, null, new RetryPlaceholderAction(dashboardFragment3, errorState), 1);
                }
            } else {
                // Earlier data is always shown again. The snackbar is skipped while the failure is
                // pending or when the view is gone.
                if (!errorState.pending) {
                    View view = dashboardFragment3.getView();
                    if (view != null) {
                        UiMessages.showErrorSnackbar(view, errorState.throwable, null, 0, 12);
                    }
                }
                dashboardFragment3.showData(bundleWrapper2);
            }
        }
        return Unit.INSTANCE;
    }
}
