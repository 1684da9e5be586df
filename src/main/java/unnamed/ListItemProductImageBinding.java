/*
 * Builds the holder for a gallery image row from an existing view. bind looks up the cover label
 * and the image by id, and fails with the name of the first one that is missing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/list_item_product_image.xml (an image of the product editor's gallery,
 * ImageAdapter), written by hand from the layout: the image and its "cover" label.
 */
public final class ListItemProductImageBinding {

    public final ConstraintLayout rootView;
    public final TextView coverTextView;
    public final ImageView imageView;

    public ListItemProductImageBinding(ConstraintLayout rootView, TextView coverTextView, ImageView imageView) {
        this.rootView = rootView;
        this.coverTextView = coverTextView;
        this.imageView = imageView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListItemProductImageBinding bind(View view) {
        // id always holds the id currently being looked up. When coverTextView is missing,
        // imageView is never searched and the message names coverTextView; otherwise it names
        // imageView.
        int id = R.id.coverTextView;
        TextView coverTextView = view.findViewById(id);
        if (coverTextView != null) {
            id = R.id.imageView;
            ImageView imageView = view.findViewById(id);
            if (imageView != null) {
                return new ListItemProductImageBinding((ConstraintLayout) view, coverTextView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
