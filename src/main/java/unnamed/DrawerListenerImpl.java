package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.melvirix.assistant.ui.main.navigation.NavigationMenu;

/**
 * The main drawer: a connection tapped in the list is applied once the drawer has closed
 * (NavigationMenu.restoreSelectedConnection), so the pages reload only after the drawer is gone.
 */
public final class DrawerListenerImpl extends DrawerLayout.SimpleDrawerListener {
    public final NavigationMenu menu;

    public DrawerListenerImpl(NavigationMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        menu.restoreSelectedConnection();
    }
}
