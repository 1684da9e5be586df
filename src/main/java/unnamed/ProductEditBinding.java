/*
 * Holds typed references to the views of the product editor layout, so callers look each one up
 * only once. inflate builds the layout and hands its root to bind. bind finds the twenty-five
 * child views by id, stops at the first one that is absent, and passes them with the root to the
 * constructor. getRoot then returns that root.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenu;
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenuItem;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_edit.xml (the product editor, ProductEditFragment). Written by
 * hand from the layout; the root view is the swipe refresh layout, passed as root and again as
 * swipeRefreshLayout. titleView is the toolbar title under the name ProductEditStateObserver reads.
 */
public final class ProductEditBinding {

    /**
     * Only getRoot reads this field here. bind passes one view both to it and to
     * swipeRefreshLayout, so changing the refresh state through either field acts on the same
     * layout.
     */
    public final CustomSwipeRefreshLayout rootView;
    public final FloatingActionButton addCombinationsButton;
    public final FloatingActionButton addPackButton;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout chooseActionLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout coverViewLayout;
    /**
     * Both menu items have the same type, so only their position in the constructor call and in
     * bind's two arrays ties each view to its field.
     */
    public final FloatingActionButtonMenuItem deleteFloatingActionButtonMenuItem;
    public final FloatingActionButtonMenuItem duplicateFloatingActionButtonMenuItem;
    public final TextView galleryTextView;
    public final FloatingActionButtonMenu multiActionFloatingButtonMenu;
    public final Placeholder placeholder;
    public final ImageView productTypeArrowImageView;
    public final ImageView productTypeImageView;
    public final ConstraintLayout productTypeLayout;
    public final TextView productTypeTextView;
    public final ProgressView progressView;
    public final ImageView shopSelectorImageView;
    public final ConstraintLayout shopSelectorLayout;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final TabLayout tabLayout;
    public final TextView takePhotoTextView;
    public final Toolbar toolbar;
    public final TextView toolbarTitleTextView;
    public final ViewPager viewPager;
    /**
     * This field has no id and no constructor parameter of its own.
     */
    public final TextView titleView;

    /**
     * The parameters are positional, and several neighbours share a type: the two
     * FloatingActionButtons, the two menu items, and the two product type ImageViews. Swapping
     * such a pair still compiles and silently crosses the fields.
     */
    public ProductEditBinding(CustomSwipeRefreshLayout rootView, FloatingActionButton addCombinationsButton, FloatingActionButton addPackButton, AppBarLayout appBarLayout, ConstraintLayout chooseActionLayout, CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout, FrameLayout coverViewLayout, FloatingActionButtonMenuItem deleteFloatingActionButtonMenuItem, FloatingActionButtonMenuItem duplicateFloatingActionButtonMenuItem, TextView galleryTextView, FloatingActionButtonMenu multiActionFloatingButtonMenu, Placeholder placeholder, ImageView productTypeArrowImageView, ImageView productTypeImageView, ConstraintLayout productTypeLayout, TextView productTypeTextView, ProgressView progressView, ImageView shopSelectorImageView, ConstraintLayout shopSelectorLayout, CustomSwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, TextView takePhotoTextView, Toolbar toolbar, TextView toolbarTitleTextView, ViewPager viewPager) {
        this.rootView = rootView;
        this.addCombinationsButton = addCombinationsButton;
        this.addPackButton = addPackButton;
        this.appBarLayout = appBarLayout;
        this.chooseActionLayout = chooseActionLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.coverViewLayout = coverViewLayout;
        this.deleteFloatingActionButtonMenuItem = deleteFloatingActionButtonMenuItem;
        this.duplicateFloatingActionButtonMenuItem = duplicateFloatingActionButtonMenuItem;
        this.galleryTextView = galleryTextView;
        this.multiActionFloatingButtonMenu = multiActionFloatingButtonMenu;
        this.placeholder = placeholder;
        this.productTypeArrowImageView = productTypeArrowImageView;
        this.productTypeImageView = productTypeImageView;
        this.productTypeLayout = productTypeLayout;
        this.productTypeTextView = productTypeTextView;
        this.progressView = progressView;
        this.shopSelectorImageView = shopSelectorImageView;
        this.shopSelectorLayout = shopSelectorLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.takePhotoTextView = takePhotoTextView;
        this.toolbar = toolbar;
        this.toolbarTitleTextView = toolbarTitleTextView;
        this.viewPager = viewPager;
        // It is assigned from the same parameter as toolbarTitleTextView, so the two fields can
        // never hold different views.
        this.titleView = toolbarTitleTextView;
    }

    /**
     * Returns the view bind received; when attachToParent was true, that is the view inflate added
     * to parent.
     */
    public CustomSwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    public static ProductEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here because LayoutInflater would otherwise return
        // parent instead of the layout's root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_product_edit, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. With false, inflate uses parent
            // only to build the root's layout parameters.
            parent.addView(root);
        }
        // bind runs after the root has been attached, so a missing view throws while the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static ProductEditBinding bind(View view) {
        // findViewById searches the root and its descendants and returns null for an absent id. A
        // view found under the id but of another class throws ClassCastException on this
        // assignment, before the missing-view check runs.
        FloatingActionButton addCombinationsButton = view.findViewById(R.id.addCombinationsButton);
        FloatingActionButton addPackButton = view.findViewById(R.id.addPackButton);
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        ConstraintLayout chooseActionLayout = view.findViewById(R.id.chooseActionLayout);
        CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbarLayout);
        ConstraintLayout contentLayout = view.findViewById(R.id.contentLayout);
        CoordinatorLayout coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
        FrameLayout coverViewLayout = view.findViewById(R.id.coverViewLayout);
        FloatingActionButtonMenuItem deleteFloatingActionButtonMenuItem = view.findViewById(R.id.deleteFloatingActionButtonMenuItem);
        FloatingActionButtonMenuItem duplicateFloatingActionButtonMenuItem = view.findViewById(R.id.duplicateFloatingActionButtonMenuItem);
        TextView galleryTextView = view.findViewById(R.id.galleryTextView);
        FloatingActionButtonMenu multiActionFloatingButtonMenu = view.findViewById(R.id.multiActionFloatingButtonMenu);
        Placeholder placeholder = view.findViewById(R.id.placeholder);
        ImageView productTypeArrowImageView = view.findViewById(R.id.productTypeArrowImageView);
        ImageView productTypeImageView = view.findViewById(R.id.productTypeImageView);
        ConstraintLayout productTypeLayout = view.findViewById(R.id.productTypeLayout);
        TextView productTypeTextView = view.findViewById(R.id.productTypeTextView);
        ProgressView progressView = view.findViewById(R.id.progressView);
        ImageView shopSelectorImageView = view.findViewById(R.id.shopSelectorImageView);
        ConstraintLayout shopSelectorLayout = view.findViewById(R.id.shopSelectorLayout);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        TextView takePhotoTextView = view.findViewById(R.id.takePhotoTextView);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView toolbarTitleTextView = view.findViewById(R.id.toolbarTitleTextView);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        // ids and found are parallel arrays of 25 entries: index i holds an id and the view looked
        // up for it, e.g. index 12 is R.id.placeholder and placeholder. A new view must go into
        // both arrays at the same index, or a missing view is reported under another id.
        int[] ids = {R.id.addCombinationsButton, R.id.addPackButton, R.id.appBarLayout, R.id.chooseActionLayout, R.id.collapsingToolbarLayout, R.id.contentLayout, R.id.coordinatorLayout, R.id.coverViewLayout, R.id.deleteFloatingActionButtonMenuItem, R.id.duplicateFloatingActionButtonMenuItem, R.id.galleryTextView, R.id.multiActionFloatingButtonMenu, R.id.placeholder, R.id.productTypeArrowImageView, R.id.productTypeImageView, R.id.productTypeLayout, R.id.productTypeTextView, R.id.progressView, R.id.shopSelectorImageView, R.id.shopSelectorLayout, R.id.tabLayout, R.id.takePhotoTextView, R.id.toolbar, R.id.toolbarTitleTextView, R.id.viewPager};
        View[] found = {addCombinationsButton, addPackButton, appBarLayout, chooseActionLayout, collapsingToolbarLayout, contentLayout, coordinatorLayout, coverViewLayout, deleteFloatingActionButtonMenuItem, duplicateFloatingActionButtonMenuItem, galleryTextView, multiActionFloatingButtonMenu, placeholder, productTypeArrowImageView, productTypeImageView, productTypeLayout, productTypeTextView, progressView, shopSelectorImageView, shopSelectorLayout, tabLayout, takePhotoTextView, toolbar, toolbarTitleTextView, viewPager};
        // The check stops at the first null in array order. If both placeholder (index 12) and
        // tabLayout (index 20) are absent, only placeholder is named.
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                // getResourceName gives the full package:type/entry name of the id, which is
                // appended to the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is not looked up by id. view is cast to CustomSwipeRefreshLayout, which throws
        // ClassCastException if the layout's root is another type, and it is passed twice: first,
        // and again at the swipeRefreshLayout position.
        return new ProductEditBinding((CustomSwipeRefreshLayout) view, addCombinationsButton, addPackButton, appBarLayout, chooseActionLayout, collapsingToolbarLayout, contentLayout, coordinatorLayout, coverViewLayout, deleteFloatingActionButtonMenuItem, duplicateFloatingActionButtonMenuItem, galleryTextView, multiActionFloatingButtonMenu, placeholder, productTypeArrowImageView, productTypeImageView, productTypeLayout, productTypeTextView, progressView, shopSelectorImageView, shopSelectorLayout, (CustomSwipeRefreshLayout) view, tabLayout, takePhotoTextView, toolbar, toolbarTitleTextView, viewPager);
    }
}
