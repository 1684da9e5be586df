/*
 * Keeps the views of the order details screen in one object of public final fields, so screen code
 * can reach a view by field instead of searching the view hierarchy again. The constructor is the
 * only place the fields are set. It checks nothing and stores each argument as given, nulls
 * included. getRoot returns the first argument.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenu;
import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenuItem;

/**
 * Views of res/layout/fragment_order_details.xml, written by hand from the layout: OrderDetailsFragment
 * looks the views up and passes them in the order of this constructor (the swipe refresh root comes
 * first and again as swipeRefreshLayout).
 */
public final class OrderDetailsBinding {
    /**
     * getRoot reads this field, not swipeRefreshLayout. The two fields have the same type, but
     * this class never checks that they hold the same view, so that depends on the caller alone.
     */
    public final CustomSwipeRefreshLayout root;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final View coverView;
    public final TextView createdDateHintTextView;
    public final TextView createdDateTextView;
    public final ConstraintLayout customerLayout;
    public final TextView customerNameTextView;
    public final ImageView editOrderStatusImageView;
    public final RelativeLayout editOrderStatusLayout;
    public final ProgressBar editOrderStatusProgressBar;
    /**
     * A ConstraintLayout Guideline only positions other views of its layout and draws nothing
     * itself.
     */
    public final Guideline guideline;
    /**
     * This is one of two FloatingActionButtonMenuItem fields. Which item ends up here depends only
     * on its argument position, so swapping it with orderPickingFloatingActionButtonMenuItem gives
     * no compile error.
     */
    public final FloatingActionButtonMenuItem messagingFloatingActionButtonMenuItem;
    public final FloatingActionButtonMenu orderFloatingActionButtonMenu;
    public final TextView orderIdTextView;
    public final FloatingActionButtonMenuItem orderPickingFloatingActionButtonMenuItem;
    public final ImageView orderStatusColorImageView;
    public final TextView orderStatusHintTextView;
    public final TextView orderStatusNameTextView;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView totalHintTextView;
    public final TextView totalTextView;
    public final ViewPager viewPager;

    /**
     * Arguments are matched by position alone, and many share a type: eight TextViews, two
     * ConstraintLayouts, two ImageViews, two FloatingActionButtonMenuItems and two
     * CustomSwipeRefreshLayouts. Swapping two arguments of the same type still compiles and
     * quietly binds the wrong view, so any change to the caller must follow this parameter order
     * exactly.
     */
    public OrderDetailsBinding(CustomSwipeRefreshLayout root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout, View coverView, TextView createdDateHintTextView, TextView createdDateTextView, ConstraintLayout customerLayout, TextView customerNameTextView, ImageView editOrderStatusImageView, RelativeLayout editOrderStatusLayout, ProgressBar editOrderStatusProgressBar, Guideline guideline, FloatingActionButtonMenuItem messagingFloatingActionButtonMenuItem, FloatingActionButtonMenu orderFloatingActionButtonMenu, TextView orderIdTextView, FloatingActionButtonMenuItem orderPickingFloatingActionButtonMenuItem, ImageView orderStatusColorImageView, TextView orderStatusHintTextView, TextView orderStatusNameTextView, Placeholder placeholder, ProgressView progressView, CustomSwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, Toolbar toolbar, TextView totalHintTextView, TextView totalTextView, ViewPager viewPager) {
        // Each assignment copies only a reference, so the fields share their view objects with the
        // view hierarchy. A change made through a field is a change to that view in the hierarchy.
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.coverView = coverView;
        this.createdDateHintTextView = createdDateHintTextView;
        this.createdDateTextView = createdDateTextView;
        this.customerLayout = customerLayout;
        this.customerNameTextView = customerNameTextView;
        this.editOrderStatusImageView = editOrderStatusImageView;
        this.editOrderStatusLayout = editOrderStatusLayout;
        this.editOrderStatusProgressBar = editOrderStatusProgressBar;
        this.guideline = guideline;
        this.messagingFloatingActionButtonMenuItem = messagingFloatingActionButtonMenuItem;
        this.orderFloatingActionButtonMenu = orderFloatingActionButtonMenu;
        this.orderIdTextView = orderIdTextView;
        this.orderPickingFloatingActionButtonMenuItem = orderPickingFloatingActionButtonMenuItem;
        this.orderStatusColorImageView = orderStatusColorImageView;
        this.orderStatusHintTextView = orderStatusHintTextView;
        this.orderStatusNameTextView = orderStatusNameTextView;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.totalHintTextView = totalHintTextView;
        this.totalTextView = totalTextView;
        this.viewPager = viewPager;
    }

    /**
     * Returns root, typed as CustomSwipeRefreshLayout so callers need no cast.
     */
    public CustomSwipeRefreshLayout getRoot() {
        return root;
    }
}
