/*
 * Callback interface with two methods, b and e, each given an r2 and a MenuItem.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemHoverListener {
    void b(final r2 menu, final MenuItem menuItem);

    void e(final r2 menu, final MenuItem menuItem);
}
