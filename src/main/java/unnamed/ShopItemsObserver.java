package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.common.shopSelectorDialog.adapter.ShopSelectorItemsAdapter;

import java.util.List;

/**
 * Shows the shop selector dialog's rows: a loaded list replaces the adapter's rows; a failed load
 * closes the dialog with an error toast (LoadShopsFailureHandler). Loading changes nothing.
 */
public final class ShopItemsObserver implements Observer<Result2<List<ShopSelectorItemsAdapter.Item>>> {
    public final ShopSelectorDialogFragment dialog;

    public ShopItemsObserver(ShopSelectorDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Result2<List<ShopSelectorItemsAdapter.Item>> state) {
        if (state instanceof Result2.Success) {
            ContentBinding binding = this.dialog.binding;
            RecyclerView.Adapter adapter = binding != null ? binding.recyclerView.getAdapter() : null;
            List<ShopSelectorItemsAdapter.Item> items = state.getData();
            if (adapter instanceof ShopSelectorItemsAdapter && items != null) {
                ((ShopSelectorItemsAdapter) adapter).updateItems(items, true);
            }
        } else if (state instanceof Result2.Failure) {
            new LoadShopsFailureHandler(this.dialog).invoke(((Result2.Failure) state).throwable);
        }
    }
}
