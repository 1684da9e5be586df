/*
 * Callback that, when invoked with a floating action button, sets the button's horizontal
 * translation to the value BottomAppBar.D returns for the stored slot index. It then registers a
 * second callback on the button that passes the same bar to BottomAppBar.w.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarFabListener extends FloatingActionButton.a {
    public final BottomAppBar bottomAppBar;
    public final int slotIndex;

    public BottomAppBarFabListener(BottomAppBar bottomAppBar, int slot) {
        this.bottomAppBar = bottomAppBar;
        this.slotIndex = slot;
    }

    @Override
    public void a(FloatingActionButton fab) {
        fab.setTranslationX(this.bottomAppBar.D(this.slotIndex));
        fab.q(new FloatingActionButton.a() {
            @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a
            public void b(FloatingActionButton fab) {
                // The qualified this reaches the outer listener's bar, because inside the
                // anonymous callback a plain this is the callback itself.
                BottomAppBar.w(
                        BottomAppBarFabListener.this.bottomAppBar);
            }
        }, true);
    }
}
