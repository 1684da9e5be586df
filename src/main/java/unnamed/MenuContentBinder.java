/*
 * Builds a view callback that fills the drawer's connection list. It reads the list data out of
 * the captured search result and gives it to the drawer's recycler adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.main.navigation.NavigationMenu;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts the connections of a successful drawer search into the drawer's list before it is shown.
 */
public final class MenuContentBinder implements Function1<View, Unit> {
    public final NavigationMenu menu;
    public final Result2<?> state;

    public MenuContentBinder(NavigationMenu menu, Result2<?> state) {
        this.menu = menu;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(View view) {
        RecyclerView.Adapter<?> adapter = menu.binding.layoutNavigationBody.recyclerView.getAdapter();
        // If the list has no adapter, or one of another type, nothing happens. The data of the
        // state must be a list of ConnectionItem, or the update fails at runtime.
        if (adapter instanceof ConnectionListAdapter) {
            ((ConnectionListAdapter) adapter).updateItems((List<ConnectionListAdapter.ConnectionItem>) state.getData(), true);
        }
        return Unit.INSTANCE;
    }
}
