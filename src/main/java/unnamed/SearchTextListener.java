package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.orders.list.OrdersFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;

/**
 * Search field of the orders list: as soon as the typed query differs from the one the list
 * shows, the list shows progress (its reload starts when the typing pauses).
 */
public final class SearchTextListener implements TextWatcher {
    public final OrdersFragment fragment;

    public SearchTextListener(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CommandQueue listState = fragment.getListState();
        ContentManager contentManager = fragment.getContentManager();
        String typed = editable == null ? "" : editable.toString().trim();
        if (listState != null && contentManager != null && !typed.equals(listState.query)) {
            ContentManager.showProgress(contentManager, null, null, 3);
        }
    }
}
