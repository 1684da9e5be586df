package unnamed;

import android.view.View;

import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenu;

/**
 * The main button of a FloatingActionButtonMenu opens or closes the menu.
 */
public final class MenuButtonClickListener implements View.OnClickListener {
    public final FloatingActionButtonMenu menu;

    public MenuButtonClickListener(FloatingActionButtonMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        this.menu.toggle();
    }
}
