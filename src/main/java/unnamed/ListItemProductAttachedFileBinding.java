/*
 * Builds the holder for an attached-file row. inflate creates the row from its layout, adds it to
 * the parent only when asked, and passes it to bind. bind looks up each child by id, throws on the
 * first one that is absent, and casts the row itself to ConstraintLayout before building the
 * holder.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/list_item_product_attached_file.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class ListItemProductAttachedFileBinding {

    public final ConstraintLayout rootView;
    public final CheckBox attachedCheckBox;
    public final View circleView;
    public final TextView descriptionTextView;
    public final ImageView fileTypeImageView;
    public final TextView titleTextView;

    public ListItemProductAttachedFileBinding(ConstraintLayout rootView, CheckBox attachedCheckBox, View circleView, TextView descriptionTextView, ImageView fileTypeImageView, TextView titleTextView) {
        this.rootView = rootView;
        this.attachedCheckBox = attachedCheckBox;
        this.circleView = circleView;
        this.descriptionTextView = descriptionTextView;
        this.fileTypeImageView = fileTypeImageView;
        this.titleTextView = titleTextView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ListItemProductAttachedFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the inflated row itself. Inflating with attach set
        // to true would return the parent instead, which bind cannot use as the row root.
        View root = inflater.inflate(R.layout.list_item_product_attached_file, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static ListItemProductAttachedFileBinding bind(View view) {
        CheckBox attachedCheckBox = view.findViewById(R.id.attachedCheckBox);
        View circleView = view.findViewById(R.id.circleView);
        TextView descriptionTextView = view.findViewById(R.id.descriptionTextView);
        ImageView fileTypeImageView = view.findViewById(R.id.fileTypeImageView);
        TextView titleTextView = view.findViewById(R.id.titleTextView);
        // ids and found must stay index-aligned. A new view has to be added to both arrays at the
        // same position, or the error message names the wrong id.
        int[] ids = {R.id.attachedCheckBox, R.id.circleView, R.id.descriptionTextView, R.id.fileTypeImageView, R.id.titleTextView};
        View[] found = {attachedCheckBox, circleView, descriptionTextView, fileTypeImageView, titleTextView};
        // The check runs in array order, so the first missing view is the one reported. For
        // example, if circleView and titleTextView are both absent, the message names circleView.
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                // getResourceName gives the full resource name, with package, type and entry, so
                // the message identifies the id exactly.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A row whose root is not a ConstraintLayout fails here with a ClassCastException after
        // all lookups have succeeded.
        return new ListItemProductAttachedFileBinding((ConstraintLayout) view, attachedCheckBox, circleView, descriptionTextView, fileTypeImageView, titleTextView);
    }
}
