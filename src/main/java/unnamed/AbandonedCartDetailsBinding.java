/*
 * Holds direct references to the views of the cart details layout, so callers can reach them
 * without lookups. The constructor only stores what it is given and checks nothing, so each field
 * holds exactly the view passed in, null included. getRoot hands back the view stored as the root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;

/**
 * Binding of fragment_abandoned_cart_details, written by hand from the layout. The root is the swipe refresh layout itself.
 */
public final class AbandonedCartDetailsBinding {
    public final CustomSwipeRefreshLayout rootView;
    public final AppBarLayout appBarLayout;
    public final TextView cartIdTextView;
    public final ConstraintLayout collapsibleContainer;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView createdDateHintTextView;
    public final TextView createdDateValueTextView;
    public final TextView customerNameTextView;
    public final TextView customerRegisteredHintTextView;
    public final TextView customerRegisteredValueTextView;
    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, so hiding
     * it hides them as one. Which views those are is set in the layout.
     */
    public final Group customerRegistrationDataGroup;
    public final TextView emailHintTextView;
    public final ImageView emailImageView;
    public final TextView emailValueTextView;
    public final FrameLayout frameLayout;
    /**
     * A Guideline is never drawn. It only gives other views in the ConstraintLayout a line to be
     * positioned against.
     */
    public final Guideline guideline;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    /**
     * Has the same type as rootView, but getRoot returns rootView, not this field.
     */
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final TextView taxExcludedTextView;
    public final Toolbar toolbar;
    public final TextView totalHintTextView;
    public final TextView totalValueTextView;

    /**
     * After root, which comes first, the parameters follow the fields' alphabetical order. Many of
     * them are TextViews, so swapping two still compiles but binds the wrong view to a name. Keep
     * every call site in step with this order.
     */
    public AbandonedCartDetailsBinding(CustomSwipeRefreshLayout root, AppBarLayout appBarLayout, TextView cartIdTextView, ConstraintLayout collapsibleContainer, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, TextView createdDateHintTextView, TextView createdDateValueTextView, TextView customerNameTextView, TextView customerRegisteredHintTextView, TextView customerRegisteredValueTextView, Group customerRegistrationDataGroup, TextView emailHintTextView, ImageView emailImageView, TextView emailValueTextView, FrameLayout frameLayout, Guideline guideline, Placeholder placeholder, ProgressView progressView, CustomSwipeRefreshLayout swipeRefreshLayout, TextView taxExcludedTextView, Toolbar toolbar, TextView totalHintTextView, TextView totalValueTextView) {
        this.rootView = root;
        this.appBarLayout = appBarLayout;
        this.cartIdTextView = cartIdTextView;
        this.collapsibleContainer = collapsibleContainer;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.createdDateHintTextView = createdDateHintTextView;
        this.createdDateValueTextView = createdDateValueTextView;
        this.customerNameTextView = customerNameTextView;
        this.customerRegisteredHintTextView = customerRegisteredHintTextView;
        this.customerRegisteredValueTextView = customerRegisteredValueTextView;
        this.customerRegistrationDataGroup = customerRegistrationDataGroup;
        this.emailHintTextView = emailHintTextView;
        this.emailImageView = emailImageView;
        this.emailValueTextView = emailValueTextView;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.taxExcludedTextView = taxExcludedTextView;
        this.toolbar = toolbar;
        this.totalHintTextView = totalHintTextView;
        this.totalValueTextView = totalValueTextView;
    }

    /**
     * Returns the view passed as root, the top-level view of this binding.
     */
    public CustomSwipeRefreshLayout getRoot() {
        return this.rootView;
    }
}
