package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;

/**
 * The app's default layout transition: fade out, move and resize, fade in (AutoTransition).
 * A list's rows are left to the list, which animates them itself (its item animator): a fade of a
 * row that the list removes meanwhile moves the row into the scene root's overlay while the list
 * still holds it, and the list fails on it ("... is not a direct child of RecyclerView").
 */
public class DefaultTransition extends AutoTransition {
    public DefaultTransition() {
        excludeChildren(RecyclerView.class, true);
    }
}
