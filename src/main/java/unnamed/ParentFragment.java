package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.databaseSchema.entities.DbConnectionState;

/**
 * The main screen's drawer controller (MainFragment.drawerController): the screen and the binding
 * of its view, made anew on each start. Its sort menu (SortMenuClickListener) is not wired: the
 * main pages' menus have no sort item. It hears the sort dialog (SortDialogFragment, shown as a
 * child of MainFragment) and stores the chosen sort in the selected connection's state, whose
 * observers (the lists) then sort anew.
 */
public final class ParentFragment implements SortOptionsAdapter.Listener {
    public final MainFragment mainFragment;
    public final MainActivityBinding binding;

    public ParentFragment(MainFragment mainFragment, MainActivityBinding binding) {
        this.mainFragment = mainFragment;
        this.binding = binding;
    }

    @Override
    public void onSortSelected(SortOptionsAdapter.Option item, DbConnectionState.SortDirection direction) {
        ConnectionSelectionManager connectionManager = AppComponentHolder.component.getComponents().provideConnectionSelectionManager();
        ConnectionOwner repository = AppComponentHolder.component.getComponents().provideStoreDataSynchronizer();
        // The state of the selected connection is copied with this list's sort type and direction
        // replaced (ConnectionSortMapper) and written back; a failure is logged and told in a toast.
        AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet())
                .map(new ConnectionSortMapper(item.subject, direction))
                .flatMapCompletable(state -> repository.updateState((DbConnectionState) state))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(() -> { }, new ErrorToastConsumer2(this));
    }
}
