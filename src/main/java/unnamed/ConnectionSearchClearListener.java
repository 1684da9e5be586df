package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.main.navigation.NavigationMenu;

/**
 * The clear icon of the drawer's connection search: empties the field and takes the focus from it
 * (the focus listener then shows the whole list and hides the keyboard).
 */
public final class ConnectionSearchClearListener implements View.OnClickListener {
    public final NavigationMenu menu;

    public ConnectionSearchClearListener(NavigationMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.binding.layoutNavigationBody.searchEditText.setText("");
        menu.binding.layoutNavigationBody.searchEditText.clearFocus();
    }
}
