/*
 * Updates a products fragment from each loading state. Loading puts the date selector into a
 * not-ready state with an empty label. Success shows the totals held in the first slot of the
 * wrapped data. Failure resets the selector when the error is forbidden or no-connection, or when
 * no data came with it. Otherwise Failure shows the attached totals and, unless pending is set, an
 * error snackbar.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.main.selectors.date.DateSelector;
import com.melvirix.assistant.ui.products.list.ProductsFragment;
import com.melvirix.databaseSchema.entities.DbProductsTotals;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductsStateConsumer extends Lambda implements Function1 {
    public final ProductsFragment $fragment;

    public ProductsStateConsumer(ProductsFragment productsFragment) {
        super(1);
        this.$fragment = productsFragment;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object result2) {
        Result2 state = (Result2) result2;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading) {
            ProductsFragment productsFragment = this.$fragment;
            int i = ProductsFragment.defaultValue;
            DateSelector dateSelector = productsFragment.dateSelector;
            // The selector may be null, so every selector update is guarded.
            if (dateSelector != null) {
                dateSelector.setState(new DateSelector.Info(false, null, "", 2));
            }
        } else if (state instanceof Result2.Success) {
            ProductsFragment.showProductsTotals(this.$fragment, (DbProductsTotals) ((BundleWrapper) ((Result2.Success) state).data).first);
        } else if (state instanceof Result2.Failure) {
            BundleWrapper bundleWrapper = (BundleWrapper) state.getData();
            ProductsFragment productsFragment2 = this.$fragment;
            // Cached totals are shown only for errors other than forbidden or no-connection; with
            // no data there is nothing to show, so the selector is reset instead.
            if (AppUtils.isForbiddenOrNoConnection(((Result2.Failure) state).throwable) || bundleWrapper == null) {
                int i2 = ProductsFragment.defaultValue;
                DateSelector dateSelector2 = productsFragment2.dateSelector;
                if (dateSelector2 != null) {
                    dateSelector2.setState(new DateSelector.Info(false, null, null, 7));
                }
            } else {
                // While pending is set, the snackbar is skipped but the cached totals are still
                // displayed.
                if (!state.pending) {
                    View view = productsFragment2.getView();
                    // getView returns null when the fragment has no view, and in that case the
                    // message is dropped.
                    if (view != null) {
                        UiMessages.showErrorSnackbar(view, ((Result2.Failure) state).throwable, null, 0, 12);
                    }
                }
                ProductsFragment.showProductsTotals(productsFragment2, (DbProductsTotals) bundleWrapper.first);
            }
        }
        return Unit.INSTANCE;
    }
}
