/*
 * Holds the track shipment dialog's views. They are created either by inflate, which inflates the
 * layout without a parent, or by bind on a view that is already inflated. bind looks up each child
 * id in a loop, then casts the results by position into the constructor. The root is the passed
 * view cast to ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/dialog_order_details_track_shipment.xml (TrackShipmentDialogFragment), written
 * by hand from the layout.
 */
public final class DialogOrderDetailsTrackShipmentBinding {
    public final ConstraintLayout root;
    public final Button closeButton;
    public final TextView orderCarrierTitleTextView;
    public final TextView orderCarrierValueTextView;
    public final RecyclerView recyclerView;

    public DialogOrderDetailsTrackShipmentBinding(ConstraintLayout root, Button closeButton, TextView orderCarrierTitleTextView,
            TextView orderCarrierValueTextView, RecyclerView recyclerView) {
        this.root = root;
        this.closeButton = closeButton;
        this.orderCarrierTitleTextView = orderCarrierTitleTextView;
        this.orderCarrierValueTextView = orderCarrierValueTextView;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogOrderDetailsTrackShipmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot set to false, the inflated root is returned
        // unattached, and its layout_ attributes from the XML are not applied against any parent.
        return bind(inflater.inflate(R.layout.dialog_order_details_track_shipment, null, false));
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static DialogOrderDetailsTrackShipmentBinding bind(View view) {
        int[] ids = {R.id.closeButton, R.id.orderCarrierTitleTextView, R.id.orderCarrierValueTextView, R.id.recyclerView};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Indices 0 to 3 must match the order of the ids array. Reordering one without the other
        // casts a view to the wrong type and throws ClassCastException.
        return new DialogOrderDetailsTrackShipmentBinding((ConstraintLayout) view, (Button) found[0], (TextView) found[1],
                (TextView) found[2], (RecyclerView) found[3]);
    }
}
