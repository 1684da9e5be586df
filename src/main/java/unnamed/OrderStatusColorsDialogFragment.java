/*
 * Dialog that lists a connection's order statuses with their colors and lets the user recolor one.
 * onCreateView inflates a simple selector layout. onViewCreated hides the select-all and positive
 * buttons and attaches an OrderStatusColorsAdapter with this fragment as listener, and
 * onActivityCreated loads the statuses for the connection_id argument. A status click opens a
 * ColorPickerDialog as a child; onColorChanged writes the chosen color into the shared connection
 * settings map and refreshes the matching row. Both view models are created lazily from the parent
 * and grandparent fragments.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.connection.ConnectionSharedViewModel;
import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderStatusColorsDialogFragment extends BaseDialogFragment implements OrderStatusColorsAdapter.OnStatusClickListener, ColorPickerDialog.OnColorSelectedListener {
    public static final int INITIAL_VALUE = 0;
    public final Lazy settingsViewModel;
    public final Lazy sharedViewModel;
    /**
     * Looks up the dialog's views in the shared selector layout; every title, button and list
     * access in this class goes through it.
     */
    public final DialogViews viewLookup = new DialogViews();

    @Override
    public void onStatusClick(OrderStatusColorsAdapter.Item item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The picker receives the status id and the status's current color as the order_status_id
        // and color arguments.
        long statusId = item.status.orderStatusId;
        int color = item.color;
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("order_status_id", statusId);
        bundle.putInt("color", color);
        colorPickerDialog.setArguments(bundle);
        // Shown through the child fragment manager with no tag, so the picker is nested under this
        // dialog.
        colorPickerDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullExpressionValue(view.getContext(), "view.context");
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.viewLookup.getTitleTextView(this).setText(com.melvirix.assistant.prestashop.R.string.select_order_statuses_colors);
        Intrinsics.checkNotNullParameter(this, "<this>");
        // With the select-all and positive buttons hidden, each picked color is
        // applied through onColorChanged without a confirm step.
        this.viewLookup.getSelectAllButton(this).setVisibility(View.GONE);
        // Orientation 1 is vertical and the list is not reversed.
        getRecyclerView(this).setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        RecyclerView recyclerView = getRecyclerView(this);
        OrderStatusColorsAdapter orderStatusColorsAdapter = new OrderStatusColorsAdapter();
        // The adapter reports row clicks to onStatusClick on this fragment.
        orderStatusColorsAdapter.listener = this;
        recyclerView.setAdapter(orderStatusColorsAdapter);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.viewLookup.getNegativeButton(this).setText(com.melvirix.assistant.prestashop.R.string.close);
        Intrinsics.checkNotNullParameter(this, "<this>");
        // The negative button, relabeled Close above, is wired to a DismissClickListener bound to
        // this fragment.
        this.viewLookup.getNegativeButton(this).setOnClickListener(new DismissClickListener(this));
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.viewLookup.getPositiveButton(this).setVisibility(View.GONE);
    }

    /**
     * Takes the fragment as a parameter so the view lookup can resolve the list from that
     * fragment's view.
     */
    public RecyclerView getRecyclerView(BaseDialogFragment baseDialogFragment) {
        Intrinsics.checkNotNullParameter(baseDialogFragment, "<this>");
        return this.viewLookup.getRecyclerView(baseDialogFragment);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        // The dialog must be created with arguments holding a non-null connection_id string;
        // otherwise checkNotNull throws here.
        Intrinsics.checkNotNull(arguments);
        String string = arguments.getString("connection_id");
        // The loaded statuses are observed with the view lifecycle owner, so OrderStatusesCallback
        // stops receiving updates once the view is destroyed.
        Intrinsics.checkNotNull(string);
        ((ConnectionSettingsViewModel) this.settingsViewModel.getValue()).loadOrderStatuses(string).observe(getViewLifecycleOwner(), new OrderStatusesCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return inflater.inflate(com.melvirix.assistant.prestashop.R.layout.dialog_simple_selector, viewGroup, false);
    }

    @Override
    public void onColorChanged(long statusId, int color) {
        // The color is stored in place in the shared view model's settings map. If the settings or
        // the map is null, the change only shows in the list and is not stored.
        DbConnectionSettings dbConnectionSettings = ((ConnectionSharedViewModel) this.sharedViewModel.getValue()).connectionSettings;
        if (dbConnectionSettings != null) {
            Map<Long, Integer> orderStatusesColors = dbConnectionSettings.getOrderStatusesColors();
            if (orderStatusesColors != null) {
                orderStatusesColors.put(statusId, color);
            }
        }
        RecyclerView.Adapter adapter = getRecyclerView(this).getAdapter();
        // Only an OrderStatusColorsAdapter is updated; any other adapter, or no adapter, leaves
        // the list untouched.
        OrderStatusColorsAdapter orderStatusColorsAdapter = adapter instanceof OrderStatusColorsAdapter ? (OrderStatusColorsAdapter) adapter : null;
        if (orderStatusColorsAdapter != null) {
            List items = orderStatusColorsAdapter.items;
            if (items != null) {
                Iterator iterator = items.iterator();
                // Linear search for the first item with the given status id; index ends as -1 when
                // no item matches. For example, items with ids 3, 7 and 9 and a statusId of 7 give
                // index 1.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((OrderStatusColorsAdapter.Item) iterator.next()).status.orderStatusId == statusId) {
                        break;
                    }
                    index++;
                }
                if (index != -1) {
                    ((OrderStatusColorsAdapter.Item) items.get(index)).color = color;
                    // The adapter is read again before notifyItemChanged, so only the changed row
                    // is rebound.
                    RecyclerView.Adapter adapter2 = getRecyclerView(this).getAdapter();
                    if (adapter2 == null) {
                        return;
                    }
                    adapter2.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * Lazy creation delays getParentFragment until first use, after attachment. Before that the
     * parent chain can be null and checkNotNull would throw. The first getValue fixes the
     * instance.
     */
    public OrderStatusColorsDialogFragment() {
        final class SharedViewModelFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The shared view model is scoped to the grandparent fragment, which is the parent
                // of this dialog's parent.
                Fragment fragment = OrderStatusColorsDialogFragment.this.getParentFragment();
                Intrinsics.checkNotNull(fragment);
                Fragment outerFragment = fragment.getParentFragment();
                Intrinsics.checkNotNull(outerFragment);
                return (ConnectionSharedViewModel) MiscUtils.getFragmentViewModel(outerFragment, ConnectionSharedViewModel.class, null, 2);
            }

            public SharedViewModelFactory() {
                super(0);
            }
        }
        this.sharedViewModel = LazyKt.lazy(new SharedViewModelFactory());

        final class SettingsViewModelFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The settings view model belongs to the direct parent fragment, one level above
                // this dialog.
                Fragment fragment = OrderStatusColorsDialogFragment.this.getParentFragment();
                Intrinsics.checkNotNull(fragment);
                return (ConnectionSettingsViewModel) MiscUtils.getFragmentViewModel(fragment, ConnectionSettingsViewModel.class, null, 2);
            }

            public SettingsViewModelFactory() {
                super(0);
            }
        }
        this.settingsViewModel = LazyKt.lazy(new SettingsViewModelFactory());
    }
}
