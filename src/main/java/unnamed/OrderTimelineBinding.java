/*
 * Holds the views of the order timeline screen as final fields, so code reads them without
 * lookups. The constructor takes thirty-three views in a fixed order and fills one field for each.
 * Seven more fields are second names for views already held; they are set at the end of the
 * constructor from the same arguments.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.SyncView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.views.AnimatedViewWithGradient;

/**
 * Views of res/layout/fragment_order_timeline.xml, written by hand from the layout: OrderTimelineFragment
 * looks the views up and passes them in the order of this constructor (the coordinator root comes first
 * and again as coordinatorLayout).
 */
public final class OrderTimelineBinding {
    /**
     * The view getRoot returns.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final TextView changeStatusTextView;
    public final ConstraintLayout chooseActionLayout;
    public final ConstraintLayout collapsibleLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout coverViewLayout;
    public final TextView customerNameTextView;
    public final ImageView editThreadButton;
    public final TextView employeeHintTextView;
    public final TextView employeeTextView;
    public final TextView forwardTextView;
    public final FloatingActionButton mailButton;
    public final TextView orderTotalTextView;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final AnimatedViewWithGradient statusAnimatedView;
    public final Guideline statusGuideline;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final SyncView syncView;
    public final Guideline threadMainDataGuideline;
    public final ConstraintLayout threadMainDataLayout;
    /**
     * threadStatusCircleView and verticalLineView are typed as plain View, so only View methods
     * work on them without a cast.
     */
    public final View threadStatusCircleView;
    public final TextView threadStatusHintTextView;
    public final ImageView threadStatusImageView;
    public final ProgressBar threadStatusProgressBar;
    public final TextView threadStatusTextView;
    public final TextView titleTextView;
    public final Toolbar toolbar;
    public final ConstraintLayout totalsLayout;
    public final View verticalLineView;

    /*
     * The names the timeline lambdas read some of these views by: the action chooser's
     * overlay and dim cover (coverViewLayout), the chooser sheet (chooseActionLayout), the collapsing
     * header (collapsibleLayout), the toolbar's title (titleTextView), the timeline's line
     * (verticalLineView) and the mail button (mailButton).
     */
    public final FrameLayout chooseActionOverlay;
    /**
     * The same object as chooseActionOverlay, since both are set from coverViewLayout. Anything
     * done through one of the three names shows through the others.
     */
    public final FrameLayout cover;
    /**
     * Each alias is final and set from the same argument as its source field, so the two can never
     * point to different views.
     */
    public final ConstraintLayout sheetView;
    public final ConstraintLayout header;
    public final TextView titleView;
    public final View timelineLayout;
    public final FloatingActionButton actionButton;

    /**
     * Many parameters share a type (TextView, ConstraintLayout, FrameLayout, ImageView), so the
     * compiler does not catch two same-typed arguments passed in swapped order. The caller's order
     * must match this list exactly.
     */
    public OrderTimelineBinding(CoordinatorLayout root, AppBarLayout appBarLayout, TextView changeStatusTextView, ConstraintLayout chooseActionLayout, ConstraintLayout collapsibleLayout, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, FrameLayout coverViewLayout, TextView customerNameTextView, ImageView editThreadButton, TextView employeeHintTextView, TextView employeeTextView, TextView forwardTextView, FloatingActionButton mailButton, TextView orderTotalTextView, Placeholder placeholder, ProgressView progressView, RecyclerView recyclerView, AnimatedViewWithGradient statusAnimatedView, Guideline statusGuideline, CustomSwipeRefreshLayout swipeRefreshLayout, SyncView syncView, Guideline threadMainDataGuideline, ConstraintLayout threadMainDataLayout, View threadStatusCircleView, TextView threadStatusHintTextView, ImageView threadStatusImageView, ProgressBar threadStatusProgressBar, TextView threadStatusTextView, TextView titleTextView, Toolbar toolbar, ConstraintLayout totalsLayout, View verticalLineView) {
        // No argument is checked for null; a missing view is stored as null and fails only where
        // it is used.
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.changeStatusTextView = changeStatusTextView;
        this.chooseActionLayout = chooseActionLayout;
        this.collapsibleLayout = collapsibleLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        // Stored as passed; nothing here checks that it is the same object as root.
        this.coordinatorLayout = coordinatorLayout;
        this.coverViewLayout = coverViewLayout;
        this.customerNameTextView = customerNameTextView;
        this.editThreadButton = editThreadButton;
        this.employeeHintTextView = employeeHintTextView;
        this.employeeTextView = employeeTextView;
        this.forwardTextView = forwardTextView;
        this.mailButton = mailButton;
        this.orderTotalTextView = orderTotalTextView;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.statusAnimatedView = statusAnimatedView;
        this.statusGuideline = statusGuideline;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.syncView = syncView;
        this.threadMainDataGuideline = threadMainDataGuideline;
        this.threadMainDataLayout = threadMainDataLayout;
        this.threadStatusCircleView = threadStatusCircleView;
        this.threadStatusHintTextView = threadStatusHintTextView;
        this.threadStatusImageView = threadStatusImageView;
        this.threadStatusProgressBar = threadStatusProgressBar;
        this.threadStatusTextView = threadStatusTextView;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.totalsLayout = totalsLayout;
        this.verticalLineView = verticalLineView;
        // Aliases are assigned last, from the parameters rather than the fields, so their values
        // do not depend on the lines above. Both chooseActionOverlay and cover take
        // coverViewLayout.
        this.chooseActionOverlay = coverViewLayout;
        this.cover = coverViewLayout;
        this.sheetView = chooseActionLayout;
        this.header = collapsibleLayout;
        this.titleView = titleTextView;
        this.timelineLayout = verticalLineView;
        this.actionButton = mailButton;
    }

    /**
     * Returns the view passed first to the constructor.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
