package unnamed;

import com.melvirix.assistant.core.components.ui.views.SyncView;
import com.melvirix.assistant.ui.main.navigation.NavigationMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the progress of the drawer's pull-to-refresh in the drawer's sync bar: syncing while it
 * runs, then synced or the error (the bar hides itself after a moment); the pull spinner stops when
 * the refresh ends, and a failure is also shown as a toast.
 */
public final class RefreshResultObserver implements Function1<Result2<?>, Unit> {
    public final NavigationMenu menu;

    public RefreshResultObserver(NavigationMenu menu) {
        this.menu = menu;
    }

    @Override
    public Unit invoke(Result2<?> state) {
        LayoutNavigationBodyBinding body = menu.binding.layoutNavigationBody;
        if (state instanceof Result2.Loading) {
            SyncView.showState(body.syncView, SyncView.State.LOADING, null, null, 6);
        } else if (state instanceof Result2.Success) {
            body.swipeRefreshLayout.setRefreshing(false);
            SyncView.show(body.syncView, SyncView.State.SUCCESS, null, null, 0L, 14);
        } else if (state instanceof Result2.Failure) {
            body.swipeRefreshLayout.setRefreshing(false);
            SyncView.show(body.syncView, SyncView.State.FAILURE, null, null, 0L, 14);
            UiMessages.showErrorToast(menu.mainFragment.requireContext(), state.getError(), 0, 4);
        }
        return Unit.INSTANCE;
    }
}
