package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.core.components.ui.views.ProgressView;

/**
 * Views of one row of the drawer's connections list (R.layout.list_item_connection): name and url,
 * the state icon (issues), edit and delete icons, and a progress shown while the row is busy.
 */
public final class ListItemConnectionBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final ImageView deleteImageView;
    public final ImageView editImageView;
    public final TextView nameTextView;
    public final ProgressView progressView;
    public final ImageView stateImageView;
    public final TextView urlTextView;

    public ListItemConnectionBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView deleteImageView,
            ImageView editImageView, TextView nameTextView, ProgressView progressView, ImageView stateImageView,
            TextView urlTextView) {
        this.rootView = rootView;
        this.container = container;
        this.deleteImageView = deleteImageView;
        this.editImageView = editImageView;
        this.nameTextView = nameTextView;
        this.progressView = progressView;
        this.stateImageView = stateImageView;
        this.urlTextView = urlTextView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
