/*
 * Dialog for editing an order's shipment: a tracking number (typed in or filled from a barcode
 * scan result), a notify-customer flag and a carrier chosen from a spinner. onCreateView inflates
 * the layout and builds the binding that the other methods read, so they only work after it has
 * run. onViewCreated stores the order id in the view model and wires the listeners. It then loads
 * the carriers on the io scheduler and delivers the result through LiveData to a
 * LoadResultObserver. Choosing a carrier writes its id into the view model, setFormEnabled locks
 * the inputs while an update runs, and onSuccess closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsEditShipmentViewModel;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

public final class OrderDetailsEditShipmentFragment extends BaseDialogFragment implements AdapterView.OnItemSelectedListener {
    public static final int INITIAL_VALUE = 0;

    /**
     * Set in onCreateView and null before that, so setFormEnabled, onViewCreated and
     * onActivityResult depend on that call having happened.
     */
    public OrderDetailsEditShipmentBinding binding;

    /**
     * Creates the view model on first access only, scoped to this fragment through
     * getFragmentViewModel.
     */
    public final Lazy viewModel$delegate;

    public OrderDetailsEditShipmentFragment() {
        super();
        // Kotlin Function0 that the Lazy calls once to fetch the view model; super(0) declares its
        // arity of zero.
        final class ViewModelLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (OrderDetailsEditShipmentViewModel) MiscUtils.getFragmentViewModel(OrderDetailsEditShipmentFragment.this, OrderDetailsEditShipmentViewModel.class, null, 2);
            }

            public ViewModelLambda() {
                super(0);
            }
        }
        this.viewModel$delegate = LazyKt.lazy(new ViewModelLambda());
    }

    // While an update is running every input is disabled and the update button shows progress.
    public final void setFormEnabled(boolean updating) {

        // A single flag drives every control: while updating is true, each input and button is
        // disabled.
        boolean enabled2 = !updating;

        binding.trackingNumberEditText.setEnabled(enabled2);

        binding.notifyCustomerCheckBox.setEnabled(enabled2);

        binding.carriersSpinner.setEnabled(enabled2);


        binding.updateButton.setEnabled(enabled2);
        binding.updateButton.setText(
                updating ? R.string.updating_with_ellipsis : R.string.update

        );

        binding.scanBarcodeButton.setEnabled(enabled2);

        Button scanBarcodeButton = binding.scanBarcodeButton;

        Context context = scanBarcodeButton.getContext();

        // A disabled text button takes the lighter accent colour from the theme so it looks
        // inactive; the cancel button below follows the same rule.
        scanBarcodeButton.setTextColor(MiscUtils.resolveThemeColor(context, updating ? R.attr.colorAccentLight : R.attr.colorAccent));

        binding.cancelButton.setEnabled(enabled2);

        Button cancelButton = binding.cancelButton;
        Context context1 = cancelButton.getContext();

        cancelButton.setTextColor(MiscUtils.resolveThemeColor(context1, updating ? R.attr.colorAccentLight : R.attr.colorAccent));
    }

    /** The shipment was saved (TrackingStateConsumer): the dialog closes. */
    public final void onSuccess() {
        dismiss();
    }

    /**
     * The first call creates the view model through the lazy delegate; later calls return the same
     * instance.
     */
    public final OrderDetailsEditShipmentViewModel getViewModel() {
        Lazy viewmodel = this.viewModel$delegate;

        return (OrderDetailsEditShipmentViewModel) viewmodel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Inflated without a parent; the returned root is what the dialog displays.
        final View view = inflater.inflate(R.layout.dialog_order_details_edit_shipment, null, false);

        // i holds the id of the view being looked up, so a missing one can be reported by name.
        int i = R.id.buttonsLayout;
        ConstraintLayout buttonsLayout = view.findViewById(R.id.buttonsLayout);
        // Required views are looked up one by one. The first missing view leaves its id in i, and
        // control falls through to the exception at the end.
        if (buttonsLayout != null) {
            i = R.id.cancelButton;
            Button cancelButton = view.findViewById(R.id.cancelButton);
            if (cancelButton != null) {
                i = R.id.carriersSpinner;
                Spinner carriersSpinner = view.findViewById(R.id.carriersSpinner);
                if (carriersSpinner != null) {
                    // The inflated root is itself the ConstraintLayout, so it is passed to the
                    // binding twice, once as the root and once as its own field.
                    ConstraintLayout root = (ConstraintLayout) view;
                    Guideline guideline1 = view.findViewById(R.id.guideline1);
                    if (guideline1 != null) {
                        CheckBox notifyCustomerCheckBox = view.findViewById(R.id.notifyCustomerCheckBox);
                        if (notifyCustomerCheckBox != null) {
                            Button scanBarcodeButton = view.findViewById(R.id.scanBarcodeButton);
                            if (scanBarcodeButton != null) {
                                TextView titleTextView = view.findViewById(R.id.titleTextView);
                                if (titleTextView != null) {
                                    EditText trackingNumberEditText = view.findViewById(R.id.trackingNumberEditText);
                                    if (trackingNumberEditText != null) {
                                        TextInputLayout trackingNumberTextInputLayout = view.findViewById(R.id.trackingNumberTextInputLayout);
                                        if (trackingNumberTextInputLayout != null) {
                                            Button updateButton = view.findViewById(R.id.updateButton);
                                            if (updateButton != null) {
                                                OrderDetailsEditShipmentBinding obj = new OrderDetailsEditShipmentBinding(root, buttonsLayout, cancelButton, carriersSpinner, root, guideline1, notifyCustomerCheckBox, scanBarcodeButton, titleTextView, trackingNumberEditText, trackingNumberTextInputLayout, updateButton);
                                                this.binding = obj;
                                                return root;
                                            } else {
                                                i = R.id.updateButton;
                                            }
                                        } else {
                                            i = R.id.trackingNumberTextInputLayout;
                                        }
                                    } else {
                                        i = R.id.trackingNumberEditText;
                                    }
                                } else {
                                    i = R.id.titleTextView;
                                }
                            } else {
                                i = R.id.scanBarcodeButton;
                            }
                        } else {
                            i = R.id.notifyCustomerCheckBox;
                        }
                    } else {
                        i = R.id.guideline1;
                    }
                }
            }
        }
        // Example: if titleTextView is missing, i holds R.id.titleTextView and the message names
        // that resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        final boolean fullScreen = false;
        // Back presses and outside touches do not close the dialog; only the cancel button or a
        // successful update does.
        setCancelable(fullScreen);
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        getViewModel().orderId = requireArguments().getLong("order_id");

        binding.scanBarcodeButton.setOnClickListener(new CameraPermissionClickListener(this));
        binding.updateButton.setOnClickListener(new ShipmentEditClickListener(this));
        binding.cancelButton.setOnClickListener(button -> dismiss());

        EditText editText = binding.trackingNumberEditText;
        // The watcher is added before setText, so the initial tracking number from the arguments
        // also reaches it.
        editText.addTextChangedListener(new TrackingNumberTextWatcher(this));
        editText.setText(requireArguments().getString("tracking_number"));
        binding.notifyCustomerCheckBox.setOnCheckedChangeListener(new NotifyCustomerCheckedChangeListener(this));
        Spinner spinner = binding.carriersSpinner;
        Context context = spinner.getContext();
        spinner.setAdapter(new CarrierAdapter(context));
        // This fragment is the spinner's listener, so onItemSelected receives carrier choices.
        spinner.setOnItemSelectedListener(this);

        OrderDetailsEditShipmentViewModel viewModel = getViewModel();
        MutableLiveData resultLiveData = new MutableLiveData<>();

        // The connection check runs first and the carriers load only if it succeeds. The work runs
        // on io and the result arrives on the main thread. ResultAcceptor is handed the LiveData
        // as soon as the subscription starts.
        Disposable disposable = AppUtils.checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet())
                .flatMap(new LoadCarriersFunction(viewModel))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new ResultAcceptor(resultLiveData))
                .subscribe(new SuccessResultCallback(resultLiveData), new ErrorResultConsumer(resultLiveData));
        Disposable[] disposableArr = new Disposable[1];
        disposableArr[0] = disposable;
        // The subscription is registered with the view model's disposables instead of being held
        // by this fragment.
        viewModel.addDisposables(disposableArr);
        // Observing with the view lifecycle owner stops delivery once this dialog's view is
        // destroyed.
        resultLiveData.observe(getViewLifecycleOwner(), new LatestValueObserver<>(new LoadResultObserver(this)));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {



        CarrierAdapter adapter = null;

        Adapter adapter2 = null;

        if (parent != null) {
            adapter2 = parent.getAdapter();
        }

        // A null parent or any other adapter type leaves the selection unrecorded.
        if (adapter2 instanceof CarrierAdapter) {

            adapter = ((CarrierAdapter) adapter2);
        }
        if (adapter != null) {
            Iterable $this$forEachIndexed$iv = adapter.carriers;
            if ($this$forEachIndexed$iv != null) {
                int index$iv = 0;
                for (Object item$iv : $this$forEachIndexed$iv) {
                    int index = index$iv + 1;
                    // Kotlin's forEachIndexed overflow guard; it can only fire once the index
                    // wraps past Integer.MAX_VALUE.
                    if (index$iv < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Carrier carrier = (Carrier) item$iv;

                    // Only the carrier at the chosen position stays selected.
                    carrier.selected = position == index$iv;

                    // Example: position 2 marks only the third carrier as selected and writes its
                    // carrierId to the view model, while every other carrier is cleared.
                    if (position == index$iv) {
                        getViewModel().carrierId = carrier.carrierId;
                    }
                    index$iv = index;
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {



        // Only request code 100 is handled, and a cancelled result for it is ignored. RESULT_OK
        // with null data matches no branch and does nothing.
        if (requestCode != 100 || resultCode == Activity.RESULT_CANCELED) {
        } else if (resultCode == Activity.RESULT_OK && data != null) {

            // The scanned text replaces the tracking number, which also passes through the text
            // watcher added in onViewCreated.
            binding.trackingNumberEditText.setText(data.getStringExtra("result"));
        } else if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {

            // Any other result code shows a failed-to-read-barcode toast, which is skipped when
            // the fragment has no context.
            Context context = getContext();

            if (context != null) {

                Context context2 = context;
                ExpectedException error = new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_READ_BARCODE, null, 2);

                String string = getString(AppUtils.getErrorResId(error));
                UiMessages.showToast(context2, string, 0, 4);
            }
        }

    }

}
