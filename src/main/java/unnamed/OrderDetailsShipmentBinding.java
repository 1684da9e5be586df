/*
 * Holds the views of the shipment tab as public final fields set once in the constructor. The
 * constructor stores its thirteen arguments as given, checking none. getRoot returns the first,
 * the NestedScrollView that scrolls the tab.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Views of res/layout/fragment_order_details_shipment.xml, written by hand from the layout: OrderDetailsShipmentFragment.java builds it
 * (it looks the views up and passes them in the order of this constructor).
 */
public final class OrderDetailsShipmentBinding {
    public final NestedScrollView root;
    /**
     * A ConstraintLayout Barrier positions the views it references but draws nothing itself. It is
     * kept here like any other view.
     */
    public final Barrier barrier;
    public final TextView carrierDelayTitleTextView;
    public final TextView carrierDelayValueTextView;
    public final TextView carrierTitleTextView;
    public final TextView carrierValueTextView;
    public final Button editTrackingNumberButton;
    public final Button trackShipmentButton;
    public final ConstraintLayout trackingContainer;
    public final TextView trackingNumberTitleTextView;
    public final TextView trackingNumberValueTextView;
    public final TextView weightTitleTextView;
    public final TextView weightValueTextView;

    /**
     * Eight parameters are TextViews and two are Buttons, all bound by position alone. A caller
     * that swaps, say, carrierTitleTextView and carrierValueTextView still compiles, and the title
     * and value then appear in each other's places. Keep this exact order.
     */
    public OrderDetailsShipmentBinding(NestedScrollView root, Barrier barrier, TextView carrierDelayTitleTextView, TextView carrierDelayValueTextView, TextView carrierTitleTextView, TextView carrierValueTextView, Button editTrackingNumberButton, Button trackShipmentButton, ConstraintLayout trackingContainer, TextView trackingNumberTitleTextView, TextView trackingNumberValueTextView, TextView weightTitleTextView, TextView weightValueTextView) {
        // Each assignment stores only a reference, so the fields and the view hierarchy share the
        // same view objects.
        this.root = root;
        this.barrier = barrier;
        this.carrierDelayTitleTextView = carrierDelayTitleTextView;
        this.carrierDelayValueTextView = carrierDelayValueTextView;
        this.carrierTitleTextView = carrierTitleTextView;
        this.carrierValueTextView = carrierValueTextView;
        this.editTrackingNumberButton = editTrackingNumberButton;
        this.trackShipmentButton = trackShipmentButton;
        this.trackingContainer = trackingContainer;
        this.trackingNumberTitleTextView = trackingNumberTitleTextView;
        this.trackingNumberValueTextView = trackingNumberValueTextView;
        this.weightTitleTextView = weightTitleTextView;
        this.weightValueTextView = weightValueTextView;
    }

    /**
     * Returns root, typed as NestedScrollView so callers need no cast.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
