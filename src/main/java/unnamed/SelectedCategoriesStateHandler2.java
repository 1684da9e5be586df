/*
 * Kotlin function object that applies the category load state to the selected-categories section
 * of a bottom sheet. A Success carries a PagedList, and the behavior is registered for
 * invalidation of its data source. An empty list then swaps in a no-content placeholder, while a
 * non-empty one shows the list and submits it to the assigned-categories adapter. A Failure shows
 * an error placeholder; other states leave the views as they are.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.adapter.AssignedProductCategoriesAdapter;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.SelectedProductCategoriesBottomSheetBehavior;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagedList;

public final class SelectedCategoriesStateHandler2 extends Lambda implements Function1 {
    public final /* synthetic */ SelectedProductCategoriesBottomSheetBehavior $behavior;

    public SelectedCategoriesStateHandler2(SelectedProductCategoriesBottomSheetBehavior selectedProductCategoriesBottomSheetBehavior) {
        super(1);
        this.$behavior = selectedProductCategoriesBottomSheetBehavior;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result2 = (Result2) obj;
        Intrinsics.checkNotNullParameter(result2, "state");
        boolean isSuccess = result2 instanceof Result2.Success;
        // Stays null unless the non-empty Success branch finds the expected adapter type.
        AssignedProductCategoriesAdapter assignedAdapter = null;
        if (isSuccess) {
            SelectedProductCategoriesBottomSheetBehavior behavior = this.$behavior;
            PagedList categories = (PagedList) ((Result2.Success) result2).data;
            Objects.requireNonNull(behavior);
            // The behavior itself is the invalidated callback, so an invalidation of the data
            // source reaches it. Each Success adds the behavior to that Success's own data source.
            categories.getDataSource().addInvalidatedCallback(behavior);
            if (categories.isEmpty()) {
                View recyclerView = behavior.binding.partialProductCategoriesSelected.selectedCategoriesRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.partialProductCategoriesSelected.selectedCategoriesRecyclerView");
                // 4 is View.INVISIBLE: the list and progress views stop drawing but keep their
                // layout space, while 0 (View.VISIBLE) shows the placeholder.
                recyclerView.setVisibility(4);
                View progressView = behavior.binding.partialProductCategoriesSelected.selectedCategoriesProgressView;
                Intrinsics.checkNotNullExpressionValue(progressView, "binding.partialProductCategoriesSelected.selectedCategoriesProgressView");
                progressView.setVisibility(4);
                Placeholder placeholder = behavior.binding.partialProductCategoriesSelected.selectedCategoriesPlaceholder;
                Intrinsics.checkNotNullExpressionValue(placeholder, "");
                placeholder.setVisibility(0);
                PlaceholderImage image = PlaceholderImage.NO_CONTENT;
                String text = behavior.fragment.getString(R.string.no_categories);
                Intrinsics.checkNotNullExpressionValue(text, "fragment.getString(R.string.no_categories)");
                // The placeholder text comes from the fragment's resources, so the fragment must
                // be attached when an empty result arrives.
                AppUtilsKt.showPlaceholder(placeholder, image, text);
            } else {
                View recyclerView = behavior.binding.partialProductCategoriesSelected.selectedCategoriesRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.partialProductCategoriesSelected.selectedCategoriesRecyclerView");
                // The non-empty branch reverses the empty one: the list is visible, and the
                // placeholder and progress view are invisible.
                recyclerView.setVisibility(0);
                View placeholder = behavior.binding.partialProductCategoriesSelected.selectedCategoriesPlaceholder;
                Intrinsics.checkNotNullExpressionValue(placeholder, "binding.partialProductCategoriesSelected.selectedCategoriesPlaceholder");
                placeholder.setVisibility(4);
                View progressView = behavior.binding.partialProductCategoriesSelected.selectedCategoriesProgressView;
                Intrinsics.checkNotNullExpressionValue(progressView, "binding.partialProductCategoriesSelected.selectedCategoriesProgressView");
                progressView.setVisibility(4);
                RecyclerView.Adapter currentAdapter = behavior.binding.partialProductCategoriesSelected.selectedCategoriesRecyclerView.getAdapter();
                // Items are submitted only when the list's current adapter is an
                // AssignedProductCategoriesAdapter. Any other or missing adapter leaves the views
                // shown but unfilled.
                if (currentAdapter instanceof AssignedProductCategoriesAdapter) {
                    assignedAdapter = (AssignedProductCategoriesAdapter) currentAdapter;
                }
                if (assignedAdapter != null) {
                    // The callback passed along is built from the same adapter the items go to.
                    AppUtilsKt.submitItems(assignedAdapter, categories, AppUtilsKt.createSubmitCallback(assignedAdapter));
                }
            }
        } else if (result2 instanceof Result2.Failure) {
            // On failure only the placeholder is touched; the list and progress views keep their
            // earlier visibility.
            Placeholder placeholder = this.$behavior.binding.partialProductCategoriesSelected.selectedCategoriesPlaceholder;
            Intrinsics.checkNotNullExpressionValue(placeholder, "binding.partialProductCategoriesSelected.selectedCategoriesPlaceholder");
            AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, ((Result2.Failure) result2).throwable, null, null, 6);
        }
        return Unit.INSTANCE;
    }
}
