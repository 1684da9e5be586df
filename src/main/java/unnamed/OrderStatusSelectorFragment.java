/*
 * Shows a dialog from which the user picks a new order status. onCreateView inflates a shared
 * simple-selector layout. onViewCreated retitles it, hides the select-all and positive buttons,
 * and wires a vertical RecyclerView to an OrderStatusSelectorAdapter whose listener is this
 * fragment. onActivityCreated takes the parent fragment as the outgoing listener and starts
 * observing the parent's OrderDetailsViewModel. A tap on a status that is not already selected
 * goes to that listener and closes the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusSelectorFragment extends BaseDialogFragment implements OrderStatusSelectorAdapter.OnStatusSelectedListener {

    public static final int NO_SELECTION = 0;

    public final DialogViews viewHolder = new DialogViews();
    /**
     * Created on first use for the parent fragment rather than for this dialog; first use is in
     * onActivityCreated, so showing the dialog without a parent fragment makes checkNotNull throw.
     */
    public final Lazy<OrderDetailsViewModel> orderDetailsViewModel =
            LazyKt.lazy(new Function0<OrderDetailsViewModel>() {
        @Override
        public OrderDetailsViewModel invoke() {
            Fragment fragment = getParentFragment();

            Intrinsics.checkNotNull(fragment);
            return (OrderDetailsViewModel) MiscUtils.getFragmentViewModel(fragment, OrderDetailsViewModel.class, null, 2);
        }
    });
    public OnStatusSelectedListener statusListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullExpressionValue(view.getContext(), "view.context");

        // The shared selector layout is reused as a single-choice list: select-all and the
        // positive button are hidden, leaving only Close.
        viewHolder.getTitleTextView(this).setText(R.string.select_new_order_status);
        viewHolder.getSelectAllButton(this).setVisibility(View.GONE);

        getRecyclerView(this).setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        RecyclerView recyclerView = getRecyclerView(this);
        OrderStatusSelectorAdapter adapter = new OrderStatusSelectorAdapter();
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        viewHolder.getNegativeButton(this).setText(R.string.close);
        viewHolder.getNegativeButton(this).setOnClickListener(new ClickDelegate(this));

        viewHolder.getPositiveButton(this).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_simple_selector, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Fragment fragment = getParentFragment();

        // A parent that does not implement the listener leaves this null; a selection then only
        // closes the dialog.
        statusListener = fragment instanceof OrderStatusSelectorFragment.OnStatusSelectedListener ? (OrderStatusSelectorFragment.OnStatusSelectedListener) fragment : null;

        orderDetailsViewModel.getValue().loadDetails().observe(this, new LatestValueObserver<>(new ListStateObserver(this)));
    }

    public RecyclerView getRecyclerView(BaseDialogFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return viewHolder.getRecyclerView(fragment);
    }

    @Override
    public void onStatusSelected(OrderStatusSelectorAdapter.OrderStatusItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Tapping the status already marked as selected does nothing and keeps the dialog open.
        if (!item.isSelected) {
            OnStatusSelectedListener listener = statusListener;
            if (listener != null) {
                listener.onStatusClicked(item);
            }
            dismiss();
        }
    }

    public interface OnStatusSelectedListener {
        void onStatusClicked(OrderStatusSelectorAdapter.OrderStatusItem item);
    }
}
