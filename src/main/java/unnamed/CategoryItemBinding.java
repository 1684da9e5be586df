/*
 * Holds the views of one assigned-category list row. inflate builds the row's view tree and hands
 * it to bind. bind looks up the six child views by id, fails on the first missing one, and wraps
 * the views it found. The root ConstraintLayout fills both rootView and rootLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/list_item_product_category_assigned.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class CategoryItemBinding {

    public final ConstraintLayout rootView;
    public final ImageView deleteImageView;
    public final ImageView expandedImageView;
    public final TextView mainTextView;
    public final TextView nameTextView;
    public final ConstraintLayout pathLayout;
    public final TextView pathTextView;
    public final ConstraintLayout rootLayout;

    public CategoryItemBinding(ConstraintLayout rootView, ImageView deleteImageView, ImageView expandedImageView, TextView mainTextView, TextView nameTextView, ConstraintLayout pathLayout, TextView pathTextView, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.deleteImageView = deleteImageView;
        this.expandedImageView = expandedImageView;
        this.mainTextView = mainTextView;
        this.nameTextView = nameTextView;
        this.pathLayout = pathLayout;
        this.pathTextView = pathTextView;
        this.rootLayout = rootLayout;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the row itself rather than parent, while parent still
        // supplies the layout params. The add is then done explicitly below.
        View root = inflater.inflate(R.layout.list_item_product_category_assigned, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static CategoryItemBinding bind(View view) {
        ImageView deleteImageView = view.findViewById(R.id.deleteImageView);
        ImageView expandedImageView = view.findViewById(R.id.expandedImageView);
        TextView mainTextView = view.findViewById(R.id.mainTextView);
        TextView nameTextView = view.findViewById(R.id.nameTextView);
        ConstraintLayout pathLayout = view.findViewById(R.id.pathLayout);
        TextView pathTextView = view.findViewById(R.id.pathTextView);
        // ids and found must stay in the same order, because index i of one names the view at
        // index i of the other in the error message.
        int[] ids = {R.id.deleteImageView, R.id.expandedImageView, R.id.mainTextView, R.id.nameTextView, R.id.pathLayout, R.id.pathTextView};
        View[] found = {deleteImageView, expandedImageView, mainTextView, nameTextView, pathLayout, pathTextView};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                // getResourceName returns the full resource name of the id, so the message names
                // the missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast twice and is not checked by the loop above. A layout whose root is not
        // a ConstraintLayout therefore throws ClassCastException here.
        return new CategoryItemBinding((ConstraintLayout) view, deleteImageView, expandedImageView, mainTextView, nameTextView, pathLayout, pathTextView, (ConstraintLayout) view);
    }
}
