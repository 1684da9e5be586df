package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melvirix.assistant.ui.main.navigation.NavigationMenu;

/**
 * The drawer's header (the selected connection): closes the drawer when it is open, opens it
 * otherwise.
 */
public final class ToggleDrawerClickListener implements View.OnClickListener {
    public final NavigationMenu menu;

    public ToggleDrawerClickListener(NavigationMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        DrawerLayout drawer = menu.binding.rootDrawerLayout;
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }
}
