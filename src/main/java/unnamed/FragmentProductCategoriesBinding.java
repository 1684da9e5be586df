/*
 * Collects the category browsing screen's views and nests a second binding for the bottom sheet of
 * selected categories, which bind builds by handing the bottomSheet view to
 * FragmentProductEditCategoriesSelectedBinding.bind. Both inflate methods lead to bind, which
 * looks up all six ids first, checks them in one pass, and only then constructs the outer binding.
 * Any exception from the nested bind propagates out of this one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.prestashop.R;

/**
 * The views of fragment_product_categories that ProductCategoriesFragment and the selected categories' bottom sheet
 * read: the category list, the crumbs of opened categories (home, arrow, navigation list), the refresh layout and the
 * bottom sheet of the selected categories.
 */
public final class FragmentProductCategoriesBinding {

    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final RecyclerView navigationRecyclerView;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Held as a plain View, so bind accepts any view class for this id.
     */
    public final View homeLayout;
    public final ImageView arrowImageView;
    /**
     * Built from the bottomSheet view found in this layout; no direct reference to that view is
     * kept here.
     */
    public final FragmentProductEditCategoriesSelectedBinding selectedCategories;

    public FragmentProductCategoriesBinding(CoordinatorLayout rootView, RecyclerView recyclerView, RecyclerView navigationRecyclerView,
            CustomSwipeRefreshLayout swipeRefreshLayout, View homeLayout, ImageView arrowImageView,
            FragmentProductEditCategoriesSelectedBinding selectedCategories) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.navigationRecyclerView = navigationRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.homeLayout = homeLayout;
        this.arrowImageView = arrowImageView;
        this.selectedCategories = selectedCategories;
    }

    public CoordinatorLayout getRoot() {
        // Returns the view bind received, cast to CoordinatorLayout.
        return this.rootView;
    }

    public static FragmentProductCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, which bind casts to
        // CoordinatorLayout; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_product_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static FragmentProductCategoriesBinding bind(View view) {
        // All lookups run before any check, so a view of the wrong class throws ClassCastException
        // at its assignment even if an id earlier in the list is missing.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView navigationRecyclerView = view.findViewById(R.id.navigationRecyclerView);
        CustomSwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        View homeLayout = view.findViewById(R.id.homeLayout);
        ImageView arrowImageView = view.findViewById(R.id.arrowImageView);
        // Looked up only to feed the nested binding.
        View bottomSheet = view.findViewById(R.id.bottomSheet);
        // ids and found must stay in the same order so the message names the id whose view is
        // null; a missing navigation list, for example, sits at index 1 in both arrays and is
        // reported by that id.
        int[] ids = {R.id.recyclerView, R.id.navigationRecyclerView, R.id.swipeRefreshLayout, R.id.homeLayout, R.id.arrowImageView, R.id.bottomSheet};
        View[] found = {recyclerView, navigationRecyclerView, swipeRefreshLayout, homeLayout, arrowImageView, bottomSheet};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The nested bind runs last, after every outer check passed, and the root cast fails with
        // a ClassCastException for a root that is not a CoordinatorLayout.
        return new FragmentProductCategoriesBinding((CoordinatorLayout) view, recyclerView, navigationRecyclerView, swipeRefreshLayout,
                homeLayout, arrowImageView, FragmentProductEditCategoriesSelectedBinding.bind(bottomSheet));
    }
}
