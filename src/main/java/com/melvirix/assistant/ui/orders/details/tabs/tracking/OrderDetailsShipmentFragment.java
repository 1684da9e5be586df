/*
 * Shows one order's shipment details, with views for carrier, carrier delay, tracking number and
 * weight, plus buttons to edit the tracking number and to track the shipment. onCreateView
 * inflates the layout and builds the binding. onViewCreated labels the tracking number field and
 * attaches the two click listeners. onActivityCreated then starts observing the tracking view
 * model's order data and hands each update to ShipmentStateUpdater. The view model is created
 * lazily on first use and takes the order id from the fragment's arguments; without an order_id
 * argument that id is 0.
 */
package com.melvirix.assistant.ui.orders.details.tabs.tracking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;

import kotlin.LazyKt;
import unnamed.EditTrackingNumberClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.MiscUtils;
import unnamed.OrderDetailsShipmentBinding;
import androidx.lifecycle.ViewModel;
import unnamed.ShipmentStateUpdater;
import unnamed.StateSavingFragment;
import unnamed.TextFormatUtils;
import unnamed.StringUtils2;
import unnamed.TrackingShipmentClickListener;

public final class OrderDetailsShipmentFragment extends StateSavingFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Set in onCreateView and read by the later lifecycle methods. Until it is set it is null, and
     * every read here checks for that and throws UninitializedPropertyAccessException.
     */
    public OrderDetailsShipmentBinding binding;
    /**
     * Lazy holder of the tracking view model. The ViewModelInitializer fills it on the first
     * getViewModel call.
     */
    public final Lazy viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false. As a result, the group argument goes
        // unused and the root's layout attributes are not resolved against a container.
        View view = inflater.inflate(R.layout.fragment_order_details_shipment, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int id = R.id.barrier;
        Barrier barrier = (Barrier) view.findViewById(R.id.barrier);
        if (barrier != null) {
            id = R.id.carrierDelayTitleTextView;
            TextView carrierDelayTitleTextView = (TextView) view.findViewById(R.id.carrierDelayTitleTextView);
            if (carrierDelayTitleTextView != null) {
                id = R.id.carrierDelayValueTextView;
                TextView carrierDelayValueTextView = (TextView) view.findViewById(R.id.carrierDelayValueTextView);
                if (carrierDelayValueTextView != null) {
                    id = R.id.carrierTitleTextView;
                    TextView carrierTitleTextView = (TextView) view.findViewById(R.id.carrierTitleTextView);
                    if (carrierTitleTextView != null) {
                        id = R.id.carrierValueTextView;
                        TextView carrierValueTextView = (TextView) view.findViewById(R.id.carrierValueTextView);
                        if (carrierValueTextView != null) {
                            id = R.id.editTrackingNumberButton;
                            Button editTrackingNumberButton = (Button) view.findViewById(R.id.editTrackingNumberButton);
                            if (editTrackingNumberButton != null) {
                                id = R.id.trackShipmentButton;
                                Button trackShipmentButton = (Button) view.findViewById(R.id.trackShipmentButton);
                                if (trackShipmentButton != null) {
                                    id = R.id.trackingContainer;
                                    ConstraintLayout trackingContainer = (ConstraintLayout) view.findViewById(R.id.trackingContainer);
                                    if (trackingContainer != null) {
                                        id = R.id.trackingNumberTitleTextView;
                                        TextView trackingNumberTitleTextView = (TextView) view.findViewById(R.id.trackingNumberTitleTextView);
                                        if (trackingNumberTitleTextView != null) {
                                            id = R.id.trackingNumberValueTextView;
                                            TextView trackingNumberValueTextView = (TextView) view.findViewById(R.id.trackingNumberValueTextView);
                                            if (trackingNumberValueTextView != null) {
                                                id = R.id.weightTitleTextView;
                                                TextView weightTitleTextView = (TextView) view.findViewById(R.id.weightTitleTextView);
                                                if (weightTitleTextView != null) {
                                                    id = R.id.weightValueTextView;
                                                    TextView weightValueTextView = (TextView) view.findViewById(R.id.weightValueTextView);
                                                    if (weightValueTextView != null) {
                                                        // The layout's root must be a NestedScrollView; any
                                                        // other root type makes this cast throw
                                                        // ClassCastException.
                                                        NestedScrollView rootView = (NestedScrollView) view;
                                                        OrderDetailsShipmentBinding newBinding = new OrderDetailsShipmentBinding(rootView,
                                                                barrier, carrierDelayTitleTextView, carrierDelayValueTextView,
                                                                carrierTitleTextView, carrierValueTextView,
                                                                editTrackingNumberButton, trackShipmentButton, trackingContainer,
                                                                trackingNumberTitleTextView, trackingNumberValueTextView,
                                                                weightTitleTextView, weightValueTextView);
                                                        Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(inflater)");
                                                        binding = newBinding;
                                                        if (newBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        return rootView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. At that point id still holds the id
        // of the view that failed. For example, a missing trackShipmentButton puts its resource
        // name in the message, and the later lookups are never tried.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs after onCreateView, so the binding is normally set by now. Each of the three reads
        // below checks the same field again.
        OrderDetailsShipmentBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView trackingNumberTitleTextView = binding.trackingNumberTitleTextView;
        // Formats the tracking_number string through "%s:" with one argument, then sets the result
        // on the title view. The label therefore reads as the localized title followed by a colon.
        TextFormatUtils.setFormattedText(new Object[]{getString(R.string.tracking_number)}, 1, "%s:",
                "java.lang.String.format(this, *args)", trackingNumberTitleTextView);
        OrderDetailsShipmentBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both click listeners are built with the fragment itself rather than with the binding or
        // the view model.
        binding1.editTrackingNumberButton.setOnClickListener(new EditTrackingNumberClickListener(this));
        OrderDetailsShipmentBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.trackShipmentButton.setOnClickListener(new TrackingShipmentClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // getViewModel runs the lazy initializer on its first call, which sets orderId on the view
        // model. Only then is getOrderData called on the result, so the order id is in place
        // before loading starts.
        observeState(getViewModel().getOrderData(), new ShipmentStateUpdater(this));
    }

    /**
     * Only registers the lazy initializer. No view model exists until getViewModel is first
     * called, and that call reads the fragment's arguments.
     */
    public OrderDetailsShipmentFragment() {
        // Creates the view model and hands it the order id from the fragment arguments
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Fetches the tracking view model through MiscUtils.getFragmentViewModel, passing
                // this fragment and the view model class.
                ViewModel created = MiscUtils.getFragmentViewModel(OrderDetailsShipmentFragment.this,
                        OrderDetailsTrackingViewModel.class, null, 2);
                Fragment fragment = OrderDetailsShipmentFragment.this;
                OrderDetailsTrackingViewModel model = (OrderDetailsTrackingViewModel) created;
                Bundle arguments = fragment.getArguments();
                // Missing arguments and a missing order_id key both give 0. For example, a
                // fragment created without arguments leaves the view model with order id 0.
                model.orderId = arguments != null ? arguments.getLong("order_id", 0L) : 0L;
                return model;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Every call after the first returns the same view model. The cast is needed because the Lazy
     * field is untyped.
     */
    public final OrderDetailsTrackingViewModel getViewModel() {
        return (OrderDetailsTrackingViewModel) viewModel.getValue();
    }
}
