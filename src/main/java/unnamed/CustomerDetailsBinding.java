/*
 * Holds typed references to the views of the customer details screen, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods
 * or bind an already inflated root. Both paths end in bind, which looks up each view by id once
 * and passes it to the constructor. The instance only keeps the references; it adds no listeners
 * and changes no view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;

/**
 * Binding of fragment_customer_details (header with the customer, Orders/Addresses tabs), written by hand from the layout. The root is the swipe refresh layout itself.
 */
public final class CustomerDetailsBinding {
    /**
     * The inflated root; getRoot returns it.
     */
    public final CustomSwipeRefreshLayout rootView;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final TextView customerNameTextView;
    public final TextView customerIdTextView;
    public final TextView emailTextView;
    public final ImageView emailImageView;
    public final TextView createdDateTextView;
    public final TextView totalHintTextView;
    public final TextView totalTextView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    /** The same layout under the name the tab listener reads. */
    public final CustomSwipeRefreshLayout swipeRefresh;

    public CustomerDetailsBinding(CustomSwipeRefreshLayout root, AppBarLayout appBarLayout, Toolbar toolbar, TextView customerNameTextView, TextView customerIdTextView, TextView emailTextView, ImageView emailImageView, TextView createdDateTextView, TextView totalHintTextView, TextView totalTextView, TabLayout tabLayout, ViewPager viewPager, Placeholder placeholder, ProgressView progressView, CustomSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = root;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.customerNameTextView = customerNameTextView;
        this.customerIdTextView = customerIdTextView;
        this.emailTextView = emailTextView;
        this.emailImageView = emailImageView;
        this.createdDateTextView = createdDateTextView;
        this.totalHintTextView = totalHintTextView;
        this.totalTextView = totalTextView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // swipeRefreshLayout and swipeRefresh always point to the same object, so either name can
        // be read.
        this.swipeRefresh = swipeRefreshLayout;
    }

    public CustomSwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from one and is not
     * attached anywhere.
     */
    public static CustomerDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomerDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters suited to it; attaching is
        // done by hand below. Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_customer_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomerDetailsBinding bind(View root) {
        // Each lookup returns null when its id is absent, and a null passes the cast, so a missing
        // view surfaces later as a NullPointerException. A view of another type throws
        // ClassCastException here instead. findViewById also matches the root itself, so if the
        // root carries the swipeRefreshLayout id, rootView and swipeRefreshLayout hold the same
        // view.
        return new CustomerDetailsBinding((CustomSwipeRefreshLayout) root, (AppBarLayout) root.findViewById(R.id.appBarLayout),
                (Toolbar) root.findViewById(R.id.toolbar),
                (TextView) root.findViewById(R.id.customerNameTextView),
                (TextView) root.findViewById(R.id.customerIdTextView),
                (TextView) root.findViewById(R.id.emailTextView),
                (ImageView) root.findViewById(R.id.emailImageView),
                (TextView) root.findViewById(R.id.createdDateTextView),
                (TextView) root.findViewById(R.id.totalHintTextView),
                (TextView) root.findViewById(R.id.totalTextView),
                (TabLayout) root.findViewById(R.id.tabLayout),
                (ViewPager) root.findViewById(R.id.viewPager),
                (Placeholder) root.findViewById(R.id.placeholder),
                (ProgressView) root.findViewById(R.id.progressView),
                (CustomSwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout));
    }
}
