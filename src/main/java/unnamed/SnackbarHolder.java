/*
 * Holds a final reference to the bottom bar given at construction.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarHolder implements BaseTransientBottomBar.i {
    public final BaseTransientBottomBar snackbar;

    public SnackbarHolder(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }
}
