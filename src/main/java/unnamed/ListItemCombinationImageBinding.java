package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/list_item_combination_image.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class ListItemCombinationImageBinding {

    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final ImageView selectedIcon;

    public ListItemCombinationImageBinding(ConstraintLayout rootView, ImageView imageView, ImageView selectedIcon) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.selectedIcon = selectedIcon;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListItemCombinationImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_combination_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static ListItemCombinationImageBinding bind(View view) {
        ImageView imageView = view.findViewById(R.id.imageView);
        ImageView selectedIcon = view.findViewById(R.id.selectedIcon);
        int[] ids = {R.id.imageView, R.id.selectedIcon};
        View[] found = {imageView, selectedIcon};
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ListItemCombinationImageBinding((ConstraintLayout) view, imageView, selectedIcon);
    }
}
