package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.SyncView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;

/**
 * Binding of fragment_dashboard (figures, chart and per-status statistics), written by hand from the layout. The root is the swipe refresh layout itself.
 */
public final class DashboardFragmentBinding {
    public final CustomSwipeRefreshLayout rootView;
    public final Barrier barrier1;
    public final Barrier barrier2;
    public final Barrier barrier3;
    public final Barrier barrier4;
    public final Barrier barrier5;
    public final Barrier barrier6;
    public final Group contentGroup;
    public final ConstraintLayout contentLayout;
    public final TextView customersCountHintTextView;
    public final TextView customersCountPerTimeUnitHintTextView;
    public final TextView customersCountPerTimeUnitTextView;
    public final TextView customersCountTextView;
    public final View divider;
    public final Guideline guideline;
    public final LineChart lineChart;
    public final NestedScrollView nestedScrollView;
    public final TextView ordersCountHintTextView;
    public final TextView ordersCountPerTimeUnitHintTextView;
    public final TextView ordersCountPerTimeUnitTextView;
    public final TextView ordersCountTextView;
    public final TextView ordersTotalByNewCustomerHintTextView;
    public final TextView ordersTotalByNewCustomerTextView;
    public final TextView ordersTotalHintTextView;
    public final LinearLayout ordersTotalLayout;
    public final TextView ordersTotalPerCustomerHintTextView;
    public final TextView ordersTotalPerCustomerTextView;
    public final TextView ordersTotalPerTimeUnitHintTextView;
    public final TextView ordersTotalPerTimeUnitTextView;
    public final TextView ordersTotalSecondHintTextView;
    public final TextView ordersTotalTextView;
    public final Placeholder placeholder;
    public final TextView productsCountHintTextView;
    public final TextView productsCountTextView;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final CustomSwipeRefreshLayout swipeRefresh;
    public final SyncView syncView;

    public DashboardFragmentBinding(CustomSwipeRefreshLayout root, Barrier barrier1, Barrier barrier2, Barrier barrier3, Barrier barrier4, Barrier barrier5, Barrier barrier6, Group contentGroup, ConstraintLayout contentLayout, TextView customersCountHintTextView, TextView customersCountPerTimeUnitHintTextView, TextView customersCountPerTimeUnitTextView, TextView customersCountTextView, View divider, Guideline guideline, LineChart lineChart, NestedScrollView nestedScrollView, TextView ordersCountHintTextView, TextView ordersCountPerTimeUnitHintTextView, TextView ordersCountPerTimeUnitTextView, TextView ordersCountTextView, TextView ordersTotalByNewCustomerHintTextView, TextView ordersTotalByNewCustomerTextView, TextView ordersTotalHintTextView, LinearLayout ordersTotalLayout, TextView ordersTotalPerCustomerHintTextView, TextView ordersTotalPerCustomerTextView, TextView ordersTotalPerTimeUnitHintTextView, TextView ordersTotalPerTimeUnitTextView, TextView ordersTotalSecondHintTextView, TextView ordersTotalTextView, Placeholder placeholder, TextView productsCountHintTextView, TextView productsCountTextView, ProgressView progressView, RecyclerView recyclerView, CustomSwipeRefreshLayout swipeRefresh, SyncView syncView) {
        this.rootView = root;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.barrier3 = barrier3;
        this.barrier4 = barrier4;
        this.barrier5 = barrier5;
        this.barrier6 = barrier6;
        this.contentGroup = contentGroup;
        this.contentLayout = contentLayout;
        this.customersCountHintTextView = customersCountHintTextView;
        this.customersCountPerTimeUnitHintTextView = customersCountPerTimeUnitHintTextView;
        this.customersCountPerTimeUnitTextView = customersCountPerTimeUnitTextView;
        this.customersCountTextView = customersCountTextView;
        this.divider = divider;
        this.guideline = guideline;
        this.lineChart = lineChart;
        this.nestedScrollView = nestedScrollView;
        this.ordersCountHintTextView = ordersCountHintTextView;
        this.ordersCountPerTimeUnitHintTextView = ordersCountPerTimeUnitHintTextView;
        this.ordersCountPerTimeUnitTextView = ordersCountPerTimeUnitTextView;
        this.ordersCountTextView = ordersCountTextView;
        this.ordersTotalByNewCustomerHintTextView = ordersTotalByNewCustomerHintTextView;
        this.ordersTotalByNewCustomerTextView = ordersTotalByNewCustomerTextView;
        this.ordersTotalHintTextView = ordersTotalHintTextView;
        this.ordersTotalLayout = ordersTotalLayout;
        this.ordersTotalPerCustomerHintTextView = ordersTotalPerCustomerHintTextView;
        this.ordersTotalPerCustomerTextView = ordersTotalPerCustomerTextView;
        this.ordersTotalPerTimeUnitHintTextView = ordersTotalPerTimeUnitHintTextView;
        this.ordersTotalPerTimeUnitTextView = ordersTotalPerTimeUnitTextView;
        this.ordersTotalSecondHintTextView = ordersTotalSecondHintTextView;
        this.ordersTotalTextView = ordersTotalTextView;
        this.placeholder = placeholder;
        this.productsCountHintTextView = productsCountHintTextView;
        this.productsCountTextView = productsCountTextView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.syncView = syncView;
    }

    public CustomSwipeRefreshLayout getRoot() {
        return this.rootView;
    }
}
