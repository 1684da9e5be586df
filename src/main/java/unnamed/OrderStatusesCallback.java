/*
 * Observer of the order status load in the colors dialog. A Success becomes a fresh list of
 * adapter items, a Failure ends the dialog, and any other state is ignored.
 */
package unnamed;

import android.graphics.Color;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.connection.ConnectionSharedViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fills the order status colors dialog: each loaded order status gets the color stored for it in
 * the connection settings being edited (gray when none is stored). A failed load closes the dialog
 * with an error toast.
 */
public final class OrderStatusesCallback implements Observer<Result2<List<DbOrderStatus>>> {
    public final OrderStatusColorsDialogFragment dialog;

    public OrderStatusesCallback(OrderStatusColorsDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Result2<List<DbOrderStatus>> state) {
        if (state instanceof Result2.Success) {
            List<DbOrderStatus> statuses = state.getData();
            // The settings are read at each change, so colors edited earlier in the shared view
            // model show up on the next load. With no settings, every status falls back to gray.
            DbConnectionSettings settings = ((ConnectionSharedViewModel) this.dialog.sharedViewModel.getValue()).connectionSettings;
            Map<Long, Integer> colors = settings != null ? settings.getOrderStatusesColors() : null;
            List<OrderStatusColorsAdapter.Item> items = new ArrayList<>();
            if (statuses != null) {
                for (DbOrderStatus status : statuses) {
                    // Looked up by the status's orderStatusId. With colors {3 → red}, status 3 is
                    // red, while status 4, missing from the map, gets Color.GRAY.
                    Integer color = colors != null ? colors.get(status.orderStatusId) : null;
                    items.add(new OrderStatusColorsAdapter.Item(status, color != null ? color : Color.GRAY));
                }
            }
            // The whole list is replaced, not merged, and a null status list clears it. Without an
            // OrderStatusColorsAdapter the items are dropped.
            RecyclerView.Adapter adapter = this.dialog.getRecyclerView(this.dialog).getAdapter();
            if (adapter instanceof OrderStatusColorsAdapter) {
                ((OrderStatusColorsAdapter) adapter).items = items;
                adapter.notifyDataSetChanged();
            }
        } else if (state instanceof Result2.Failure) {
            // The toast needs a context, so it is skipped once the dialog is detached, but the
            // dismiss still runs.
            if (this.dialog.getContext() != null) {
                UiMessages.showErrorToast(this.dialog.getContext(), ((Result2.Failure) state).throwable, 0, 4);
            }
            this.dialog.dismiss();
        }
    }
}
