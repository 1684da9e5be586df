/*
 * Kotlin lambda that observes the related-products search state and acts only on a failure, which
 * it shows in a snackbar anchored to the fragment's view. Every other state falls through and
 * returns Unit.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view.SearchRelatedProductsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RelatedProductsErrorObserver extends Lambda implements Function1 {
    public final SearchRelatedProductsFragment fragment;

    public RelatedProductsErrorObserver(SearchRelatedProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result = (Result2) obj;
        // A null state throws before the type check.
        Intrinsics.checkNotNullParameter(result, "state");
        if (result instanceof Result2.Failure) {
            Fragment fragment = this.fragment;
            // The error is taken from the failure state and passed to the snackbar unchanged.
            Throwable error = ((Result2.Failure) result).error;
            View view = fragment.getView();
            // The snackbar needs the fragment's view; without one the error is not shown
            if (view != null) {
                UiMessages.showErrorSnackbar(view, error, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
