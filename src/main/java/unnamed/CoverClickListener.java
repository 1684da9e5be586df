package unnamed;

import android.view.View;

import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenu;

/**
 * A tap on the cover view behind an open FloatingActionButtonMenu closes the menu.
 */
public final class CoverClickListener implements View.OnClickListener {
    public final FloatingActionButtonMenu menu;

    public CoverClickListener(FloatingActionButtonMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        if (this.menu.expanded) {
            this.menu.toggle();
        }
    }
}
