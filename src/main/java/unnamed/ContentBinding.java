/*
 * Holds references to one screen's views: the root constraint layout, an action button and a
 * recycler view, each fixed at construction.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentBinding {

    public final ConstraintLayout root;
    public final Button actionButton;
    public final RecyclerView recyclerView;

    public ContentBinding(ConstraintLayout constraintLayout, Button button, RecyclerView recyclerView, TextView textView) {
        this.root = constraintLayout;
        this.actionButton = button;
        this.recyclerView = recyclerView;
    }
}
