/*
 * Handles a click on the sort menu item by opening a sort dialog for the main screen page
 * currently selected. The page is the first element of the selected-page pair and is mapped to a
 * switch index. Each supported index logs an analytics event and builds a SortDialogFragment from
 * the matching sort type and direction in the captured connection state. The dialog is shown
 * through the main fragment's host fragment manager, and the method reports the click as handled
 * whenever it returns.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SortMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final DbConnectionState state;
    public final ParentFragment owner;

    public SortMenuClickListener(ParentFragment owner, DbConnectionState state) {
        this.owner = owner;
        this.state = state;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        ParentFragment owner = this.owner;
        DbConnectionState state = this.state;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(state, "$state");
        Pair<MainFragmentPage, Bundle> current = owner.mainFragment.selectedPage.getValue();
        BaseDialogFragment newInstance = null;
        // With no selected page the index is -1, which matches no branch, so nothing is shown but
        // true is still returned.
        MainFragmentPage second = current == null ? null : current.getFirst();
        int index = second == null ? -1 : ParentFragment.WhenMappings.$SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage[second.ordinal()];
        // Index 1 is rejected with an exception whose message names the page.
        if (index == 1) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected page: ", second));
        }
        if (index == 2) {
            // The app component must be set before a sort is opened. When it is null, the Kotlin
            // helper throws, so the following throw null is never reached.
            AppComponent appComponent2 = AppComponentHolder.appComponent;
            if (appComponent2 != null) {
                appComponent2.getComponents().getAnalytics().track(ContentType.TAPPED_SORT_ORDERS);
                // Orders use orderSortType and orderSortDirection; the other branches follow the
                // same pattern with the customer, product and abandoned-cart fields.
                newInstance = SortDialogFragment.Companion.newInstance(new SortSubject.Order(state.orderSortType), state.orderSortDirection);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
        } else if (index == 3) {
            AppComponent appComponent22 = AppComponentHolder.appComponent;
            if (appComponent22 != null) {
                appComponent22.getComponents().getAnalytics().track(ContentType.TAPPED_SORT_CUSTOMERS);
                newInstance = SortDialogFragment.Companion.newInstance(new SortSubject.Customer(state.customerSortType), state.customerSortDirection);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
        } else if (index == 4) {
            AppComponent appComponent23 = AppComponentHolder.appComponent;
            if (appComponent23 != null) {
                appComponent23.getComponents().getAnalytics().track(ContentType.TAPPED_SORT_PRODUCTS);
                newInstance = SortDialogFragment.Companion.newInstance(new SortSubject.Product(state.productSortType), state.productSortDirection);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
        } else if (index == 5) {
            AppComponent appComponent24 = AppComponentHolder.appComponent;
            if (appComponent24 != null) {
                appComponent24.getComponents().getAnalytics().track(ContentType.TAPPED_SORT_ABANDONED_CARTS);
                newInstance = SortDialogFragment.Companion.newInstance(new SortSubject.AbandonedCart(state.abandonedCartSortType), state.abandonedCartSortDirection);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
        }
        // newInstance stays null only when no branch matched.
        if (newInstance != null) {
            newInstance.show(owner.mainFragment.getHostFragmentManager(), null);
        }
        return true;
    }
}
