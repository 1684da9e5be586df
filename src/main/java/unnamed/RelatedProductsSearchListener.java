/*
 * Copies each changed search text into the related-products view model and asks the fragment to
 * observe state again; submitting does nothing.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view.SearchRelatedProductsFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedProductsSearchListener implements androidx.appcompat.widget.SearchView.OnQueryTextListener {

    public final SearchRelatedProductsFragment fragment;

    public RelatedProductsSearchListener(SearchRelatedProductsFragment searchRelatedProductsFragment) {
        this.fragment = searchRelatedProductsFragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        boolean z;
        // The comparison runs before null is mapped to an empty string, so when the stored query
        // is "" a null text still counts as a change and triggers a new observe.
        if (!Intrinsics.areEqual(this.fragment.getViewModel().searchQuery, newText)) {
            SearchRelatedProductsViewModel viewModel = this.fragment.getViewModel();
            if (newText == null) {
                newText = "";
            }
            Objects.requireNonNull(viewModel);

            Intrinsics.checkNotNullParameter(newText, "<set-?>");
            viewModel.searchQuery = newText;
            this.fragment.observeState();
            // Returning true reports the change as handled; unchanged text returns false.
            z = true;
        } else
            z = false;

        return z;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        Intrinsics.checkNotNullParameter(this, "this");
        // Returning false leaves the submit to the SearchView's default handling.
        return false;
    }
}
