/*
 * Builds the holder for a scan-history row from an existing view. bind looks up the name, barcode,
 * refresh and delete views one after another and stops at the first missing one. getRoot returns
 * the row layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;

/**
 * The views of list_item_scan_history (a row of the barcode search screen's scan history).
 */
public final class ListItemScanHistoryBinding {
    public final ConstraintLayout rootView;
    public final TextView nameTextView;
    public final TextView barcodeTextView;
    public final ImageView refreshImageView;
    public final ImageView deleteImageView;

    public ListItemScanHistoryBinding(ConstraintLayout rootView, TextView nameTextView, TextView barcodeTextView,
                                      ImageView refreshImageView, ImageView deleteImageView) {
        this.rootView = rootView;
        this.nameTextView = nameTextView;
        this.barcodeTextView = barcodeTextView;
        this.refreshImageView = refreshImageView;
        this.deleteImageView = deleteImageView;
    }

    /** Looks the row's views up in view; a missing one fails with the name of its id. */
    public static ListItemScanHistoryBinding bind(View view) {
        // missingId is reassigned just before each lookup, so when the chain breaks it still holds
        // the id that was not found.
        int missingId = R.id.nameTextView;
        TextView nameTextView = view.findViewById(missingId);
        // Each nested check runs the next lookup only if the previous view exists. For example, a
        // missing barcodeTextView means the two image views are never searched, and the message
        // names barcodeTextView.
        if (nameTextView != null) {
            missingId = R.id.barcodeTextView;
            TextView barcodeTextView = view.findViewById(missingId);
            if (barcodeTextView != null) {
                missingId = R.id.refreshImageView;
                ImageView refreshImageView = view.findViewById(missingId);
                if (refreshImageView != null) {
                    missingId = R.id.deleteImageView;
                    ImageView deleteImageView = view.findViewById(missingId);
                    if (deleteImageView != null) {
                        // The row's root must be a ConstraintLayout, or this cast throws a
                        // ClassCastException.
                        return new ListItemScanHistoryBinding((ConstraintLayout) view, nameTextView, barcodeTextView, refreshImageView, deleteImageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
