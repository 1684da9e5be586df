/*
 * Reacts to each new paged list of child categories by switching the fragment's content area: it
 * shows the list when the adapter has items, and otherwise a placeholder whose action is bound to
 * the fragment.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.view.ProductCategoriesFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;

public final class CategoryChangeListener implements AsyncPagedListDiffer.PagedListListener<ChildCategoryInfo> {
    public final CategoryAdapter state;
    public final ProductCategoriesFragment fragment;

    public CategoryChangeListener(CategoryAdapter categoryAdapter, ProductCategoriesFragment productCategoriesFragment) {
        this.state = categoryAdapter;
        this.fragment = productCategoriesFragment;
    }

    @Override
    public final void onCurrentListChanged(PagedList<ChildCategoryInfo> previousList, PagedList<ChildCategoryInfo> currentList) {
        CategoryAdapter categoryAdapter = this.state;
        ProductCategoriesFragment productCategoriesFragment = this.fragment;
        // Each check throws if the captured adapter or fragment is null.
        Intrinsics.checkNotNullParameter(categoryAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(productCategoriesFragment, "this$0");
        // The decision uses the adapter's item count after the swap, not the sizes of previousList
        // or currentList.
        if (categoryAdapter.getItemCount() > 0) {
            ContentManager contentManager = productCategoriesFragment.getContentManager();
            // If the fragment has no content manager, the change is ignored in both branches.
            if (contentManager != null) {
                ContentManager.showContent(contentManager, null, null, 2);
                return;
            }
            return;
        }
        ContentManager contentManager2 = productCategoriesFragment.getContentManager();
        if (contentManager2 != null) {
            contentManager2.showPlaceholder(null, new CategoriesPlaceholderAction(productCategoriesFragment));
        }
    }
}
