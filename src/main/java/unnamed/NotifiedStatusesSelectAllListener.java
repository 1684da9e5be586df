package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import java.util.List;
import java.util.Set;

/**
 * "Select all" / "Deselect all" of the notified order statuses selector (NotifiedStatusesSelectorFragment):
 * ticks or clears every status at once and writes the choice into the shared settings' set of
 * statuses that are not notified. The button then offers the opposite action.
 */
public final class NotifiedStatusesSelectAllListener implements View.OnClickListener {
    public final NotifiedStatusesSelectorFragment dialog;

    public NotifiedStatusesSelectAllListener(NotifiedStatusesSelectorFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        RecyclerView.Adapter adapter = dialog.getRecyclerView(dialog).getAdapter();
        if (!(adapter instanceof NotifiedOrderStatusesAdapter)) {
            return;
        }
        NotifiedOrderStatusesAdapter statusAdapter = (NotifiedOrderStatusesAdapter) adapter;
        List<NotifiedOrderStatusesAdapter.SelectableStatusItem> items = statusAdapter.items;
        if (items == null) {
            return;
        }
        // The label tells the direction: while it reads "select all", everything gets selected.
        boolean selectAll = dialog.getSelectAllButton(dialog).getText().toString().equals(dialog.getString(R.string.select_all));
        DbConnectionSettings settings = dialog.getSharedViewModel().connectionSettings;
        Set<Long> notNotified = settings == null ? null : settings.getNotNotifiedOrderStatusIds();
        for (NotifiedOrderStatusesAdapter.SelectableStatusItem item : items) {
            item.isSelected = selectAll;
            if (notNotified != null) {
                if (selectAll) {
                    notNotified.remove(item.orderStatus.orderStatusId);
                } else {
                    notNotified.add(item.orderStatus.orderStatusId);
                }
            }
        }
        statusAdapter.notifyDataSetChanged();
        dialog.updateSelectAllText(selectAll);
    }
}
