/*
 * Dialog for choosing which order statuses send notifications for a connection. Statuses load from
 * the parent fragment's settings view model for the connection_id argument and are shown in a
 * selectable list. Each toggle edits the not-notified id set held by the shared view model on the
 * grandparent fragment, then updates the select-all label. A parent that implements
 * OnDismissListener is told when the dialog closes. Both view models are resolved lazily, so the
 * fragment must be attached to its parent chain before they are first read.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.connection.ConnectionSharedViewModel;
import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotifiedStatusesSelectorFragment extends BaseDialogFragment implements NotifiedOrderStatusesAdapter.OnStatusSelectedListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onActivityCreated. It stays null when the parent does not implement
     * OnDismissListener, and onDismiss then skips the notification.
     */
    public OnDismissListener dismissListener;
    public final DialogViews viewFinder = new DialogViews();
    /**
     * Created on first access from the grandparent fragment; throws if either ancestor is missing.
     */
    public final Lazy sharedViewModel = LazyKt.lazy(new SharedViewModelProvider());
    /**
     * Created on first access from the direct parent fragment; throws if there is no parent.
     */
    public final Lazy settingsViewModel = LazyKt.lazy(new SettingsViewModelProvider());

    public interface OnDismissListener {
        void onSelectorDismissed();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment returns the view for the framework to attach.
        View inflate = layoutInflater.inflate(R.layout.dialog_simple_selector, viewGroup, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullExpressionValue(view.getContext(), "view.context");
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.viewFinder.getTitleTextView(this).setText(R.string.select_order_statuses_to_notify);
        getSelectAllButton(this).setText(R.string.select_all);
        getSelectAllButton(this).setOnClickListener(new NotifiedStatusesSelectAllListener(this));
        // Orientation 1 is vertical, and the list is not reversed.
        getRecyclerView(this).setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        RecyclerView recyclerView = getRecyclerView(this);
        NotifiedOrderStatusesAdapter adapter = new NotifiedOrderStatusesAdapter();
        // Registering this fragment as the listener sends every toggle to onStatusSelected.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.viewFinder.getNegativeButton(this).setText(R.string.close);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.viewFinder.getNegativeButton(this).setOnClickListener(new DismissClickListener(this));
        Intrinsics.checkNotNullParameter(this, "<this>");
        // The positive button is hidden because every toggle already applies its
        // change.
        this.viewFinder.getPositiveButton(this).setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Fragment parent = getParentFragment();
        // Any other parent type, or no parent, leaves the listener null.
        dismissListener = parent instanceof OnDismissListener ? (OnDismissListener) parent : null;
        Bundle arguments = getArguments();
        Intrinsics.checkNotNull(arguments);
        String string = arguments.getString("connection_id");
        // connection_id is required, and the checks throw if the arguments or the string are
        // missing. The id then selects which statuses the settings view model loads, observed with
        // this fragment as lifecycle owner.
        Intrinsics.checkNotNull(string);
        ((ConnectionSettingsViewModel) this.settingsViewModel.getValue()).loadOrderStatuses(string).observe(this, new NotifiedStatusItemsObserver(this));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        OnDismissListener onDismissListener = dismissListener;
        if (onDismissListener != null) {
            // The parent is notified before super.onDismiss runs the base dismissal.
            onDismissListener.onSelectorDismissed();
        }
        super.onDismiss(dialogInterface);
    }

    public RecyclerView getRecyclerView(BaseDialogFragment fg) {
        Intrinsics.checkNotNullParameter(fg, "<this>");
        return this.viewFinder.getRecyclerView(fg);
    }

    public Button getSelectAllButton(BaseDialogFragment fg) {
        Intrinsics.checkNotNullParameter(fg, "<this>");
        return this.viewFinder.getSelectAllButton(fg);
    }

    /**
     * The first call triggers lazy creation through SharedViewModelProvider.
     */
    public final ConnectionSharedViewModel getSharedViewModel() {
        return (ConnectionSharedViewModel) this.sharedViewModel.getValue();
    }

    @Override
    public void onStatusSelected(NotifiedOrderStatusesAdapter.SelectableStatusItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Selection is stored inverted: when item.isSelected is true its id is removed from the
        // not-notified set, otherwise it is added. For example, selecting status 5 removes 5. If
        // the settings or the set are null nothing is stored, but the label is still updated
        // below.
        DbConnectionSettings connectionSettings = getSharedViewModel().connectionSettings;
        if (connectionSettings != null) {
            Set<Long> set = connectionSettings.getNotNotifiedOrderStatusIds();
            if (set != null) {
                if (item.isSelected) {
                    set.remove(item.orderStatus.orderStatusId);
                } else {
                    set.add(item.orderStatus.orderStatusId);
                }
            }
        }
        // The adapter is read from the list, not kept in a field. Any other adapter type, or a
        // null item list, skips the label update.
        RecyclerView.Adapter adapter = getRecyclerView(this).getAdapter();
        NotifiedOrderStatusesAdapter notifiedOrderStatusesAdapter = adapter instanceof NotifiedOrderStatusesAdapter ? (NotifiedOrderStatusesAdapter) adapter : null;
        if (notifiedOrderStatusesAdapter != null) {
            List items = notifiedOrderStatusesAdapter.items;
            if (items != null) {
                // True when every status is selected
                boolean allSelected = true;
                // An empty list keeps allSelected true, so the button reads deselect all. With
                // items [selected, unselected], the loop stops at the second item and sets false.
                if (!items.isEmpty()) {
                    Iterator it = items.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (!((NotifiedOrderStatusesAdapter.SelectableStatusItem) it.next()).isSelected) {
                                allSelected = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                updateSelectAllText(allSelected);
            }
        }
    }

    /**
     * True means every item is selected, so the button offers deselect all; false offers select
     * all.
     */
    public final void updateSelectAllText(boolean isDeselect) {
        getSelectAllButton(this).setText(isDeselect ? R.string.deselect_all : R.string.select_all);
    }

    public final class SharedViewModelProvider extends Lambda implements Function0 {
        public SharedViewModelProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Walks up two levels and throws if either ancestor is null.
            Fragment parent = NotifiedStatusesSelectorFragment.this.getParentFragment();
            Intrinsics.checkNotNull(parent);
            Fragment grandParent = parent.getParentFragment();
            Intrinsics.checkNotNull(grandParent);
            return (ConnectionSharedViewModel) MiscUtils.getFragmentViewModel(grandParent, ConnectionSharedViewModel.class, null, 2);
        }
    }

    public final class SettingsViewModelProvider extends Lambda implements Function0 {
        public SettingsViewModelProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Uses the direct parent, unlike SharedViewModelProvider, which uses the grandparent.
            Fragment parent = NotifiedStatusesSelectorFragment.this.getParentFragment();
            Intrinsics.checkNotNull(parent);
            return (ConnectionSettingsViewModel) MiscUtils.getFragmentViewModel(parent, ConnectionSettingsViewModel.class, null, 2);
        }
    }
}
