package unnamed;

import android.os.Bundle;
import android.view.View;

import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsFragment;

/**
 * The order statuses icon of the connection settings: opens the selector of the statuses that are
 * notified (NotifiedStatusesSelectorFragment), which tells the fragment when it closes. Without a
 * connection id (a connection still being added) the statuses are not known and nothing opens.
 */
public final class OrderStatusSelectorClickListener implements View.OnClickListener {
    public final ConnectionSettingsFragment fragment;

    public OrderStatusSelectorClickListener(ConnectionSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String connectionId = fragment.connectionId;
        if (connectionId == null) {
            return;
        }
        NotifiedStatusesSelectorFragment selector = new NotifiedStatusesSelectorFragment();
        Bundle arguments = new Bundle();
        arguments.putString("connection_id", connectionId);
        selector.setArguments(arguments);
        selector.show(fragment.getChildFragmentManager(), null);
    }
}
