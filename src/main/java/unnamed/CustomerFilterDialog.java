/*
 * Shows a two-choice customer filter, "all" or "with orders", preselected from the "with_orders"
 * argument. onCreateView inflates the layout and checks every required view, failing fast if one
 * is absent. onViewCreated sets the checked button and click handlers. onActivityCreated looks up
 * the callback from a parent MainFragment. The handlers read callback only when clicked, so the
 * callback can be set after they are attached. Choosing an option reports it and closes the
 * dialog, while close only dismisses.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.main.MainFragment;

public final class CustomerFilterDialog extends BaseDialogFragment {

    /**
     * Assigned only when every required view is found, before onViewCreated uses it.
     */
    public FilterCustomersBinding binding;
    /**
     * Null unless the dialog is hosted by a MainFragment. In that case clicks only dismiss.
     */
    public FilterCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params come from the dialog window, not
        // a container.
        View view = inflater.inflate(com.melvirix.assistant.prestashop.R.layout.dialog_filter_customers, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = com.melvirix.assistant.prestashop.R.id.allRadioButton;
        RadioButton allRadioButton = (RadioButton) view.findViewById(com.melvirix.assistant.prestashop.R.id.allRadioButton);
        if (allRadioButton != null) {
            missingId = com.melvirix.assistant.prestashop.R.id.closeButton;
            Button closeButton = (Button) view.findViewById(com.melvirix.assistant.prestashop.R.id.closeButton);
            if (closeButton != null) {
                missingId = com.melvirix.assistant.prestashop.R.id.radioGroup;
                RadioGroup radioGroup = (RadioGroup) view.findViewById(com.melvirix.assistant.prestashop.R.id.radioGroup);
                if (radioGroup != null) {
                    missingId = com.melvirix.assistant.prestashop.R.id.titleTextView;
                    TextView titleTextView = (TextView) view.findViewById(com.melvirix.assistant.prestashop.R.id.titleTextView);
                    if (titleTextView != null) {
                        missingId = com.melvirix.assistant.prestashop.R.id.withOrdersRadioButton;
                        RadioButton withOrdersRadioButton = (RadioButton) view.findViewById(com.melvirix.assistant.prestashop.R.id.withOrdersRadioButton);
                        if (withOrdersRadioButton != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new FilterCustomersBinding(root, allRadioButton, closeButton, radioGroup, titleTextView, withOrdersRadioButton);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId holds the id of that view, so the
        // message names the resource that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireArguments throws if the dialog was shown without arguments. A missing key reads
        // as false and checks "all".
        boolean isWithOrders = requireArguments().getBoolean("with_orders");
        if (isWithOrders) {
            binding.withOrdersRadioButton.setChecked(true);
        } else {
            binding.allRadioButton.setChecked(true);
        }
        // Each option reports its value, true here and false for "all", and then dismisses whether
        // or not a callback exists.
        binding.withOrdersRadioButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onWithOrdersChanged(true);
            }
            dismiss();
        });
        binding.allRadioButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onWithOrdersChanged(false);
            }
            dismiss();
        });
        binding.closeButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a MainFragment parent supplies a callback, its pageSwitcher. Any other parent
        // leaves callback null.
        Fragment parent = getParentFragment();
        MainFragment mainFragment = parent instanceof MainFragment ? (MainFragment) parent : null;
        callback = mainFragment != null ? mainFragment.pageSwitcher : null;
    }

    public interface FilterCallback {
        void onWithOrdersChanged(boolean isWithOrders);
    }

    public static final int DEFAULT_CODE = 0;
}
