package unnamed;

import androidx.lifecycle.Observer;

import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the notified order statuses selector from the connection's statuses: a status is selected
 * unless the shared settings list it as not notified, and it shows the colour chosen for it, if
 * any. The select-all button then offers what the selection calls for.
 */
public final class NotifiedStatusItemsObserver implements Observer<Result2<List<DbOrderStatus>>> {
    public final NotifiedStatusesSelectorFragment dialog;

    public NotifiedStatusItemsObserver(NotifiedStatusesSelectorFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Result2<List<DbOrderStatus>> state) {
        if (!(state instanceof Result2.Success) || state.getData() == null) {
            return;
        }
        DbConnectionSettings settings = dialog.getSharedViewModel().connectionSettings;
        List<NotifiedOrderStatusesAdapter.SelectableStatusItem> items = new ArrayList<>();
        boolean allSelected = true;
        for (DbOrderStatus status : state.getData()) {
            boolean selected = settings == null || !settings.getNotNotifiedOrderStatusIds().contains(status.orderStatusId);
            Integer color = settings == null ? null : settings.getOrderStatusesColors().get(status.orderStatusId);
            items.add(new NotifiedOrderStatusesAdapter.SelectableStatusItem(status, color, selected));
            allSelected = allSelected && selected;
        }
        NotifiedOrderStatusesAdapter adapter = (NotifiedOrderStatusesAdapter) dialog.getRecyclerView(dialog).getAdapter();
        if (adapter != null) {
            adapter.replaceAll(items);
        }
        dialog.updateSelectAllText(allSelected);
    }
}
