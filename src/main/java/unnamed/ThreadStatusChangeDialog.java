/*
 * Non-cancellable dialog for picking a customer thread status from four radio buttons.
 * onCreateView inflates the layout and builds the binding by looking up each required view by ID,
 * throwing if any is absent. onViewCreated reads that binding, so it depends on onCreateView
 * having run first. It pre-selects the radio button for the status passed in the arguments and
 * attaches listeners to the radio group and to the OK and cancel buttons. The initial status is
 * read lazily from the argument bundle as a CustomerThreadStatus ordinal.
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
import androidx.constraintlayout.widget.Guideline;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreadStatusChangeDialog extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Assigned in onCreateView; onViewCreated throws an uninitialized-property exception if it is
     * still null.
     */
    public ThreadStatusChangeBinding binding;
    /**
     * The first getValue reads the bundle and caches the result, so later changes to the arguments
     * are not seen.
     */
    public final Lazy statusArgument;
    public CustomerThreadStatus threadStatus;
    public StatusChangeListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the returned view is the layout's own ConstraintLayout,
        // which the root cast below relies on.
        View contentView = inflater.inflate(R.layout.dialog_order_timeline_thread_status_change, (ViewGroup) null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.buttonsLayout;
        // missingId always holds the ID to report. For the first two lookups it is set before the
        // lookup; for the rest it is set in each else branch. A failure at any depth therefore
        // names the right view.
        ConstraintLayout buttonsLayout = (ConstraintLayout) contentView.findViewById(R.id.buttonsLayout);
        if (buttonsLayout != null) {
            missingId = R.id.cancelButton;
            Button cancelButton = (Button) contentView.findViewById(R.id.cancelButton);
            if (cancelButton != null) {
                // The inflated view is the root, and it goes into the binding twice: as its root
                // and as a later constructor argument.
                ConstraintLayout root = (ConstraintLayout) contentView;
                TextView titleTextView = (TextView) contentView.findViewById(R.id.changeStatusTitleTextView);
                if (titleTextView != null) {
                    RadioButton closeStatusRadioButton = (RadioButton) contentView.findViewById(R.id.closeStatusRadioButton);
                    if (closeStatusRadioButton != null) {
                        Guideline guideline = (Guideline) contentView.findViewById(R.id.guideline);
                        if (guideline != null) {
                            Button okButton = (Button) contentView.findViewById(R.id.okButton);
                            if (okButton != null) {
                                RadioButton openStatusRadioButton = (RadioButton) contentView.findViewById(R.id.openStatusRadioButton);
                                if (openStatusRadioButton != null) {
                                    RadioButton pending1StatusRadioButton = (RadioButton) contentView.findViewById(R.id.pending1StatusRadioButton);
                                    if (pending1StatusRadioButton != null) {
                                        RadioButton pending2StatusRadioButton = (RadioButton) contentView.findViewById(R.id.pending2StatusRadioButton);
                                        if (pending2StatusRadioButton != null) {
                                            RadioGroup statusesRadioGroup = (RadioGroup) contentView.findViewById(R.id.statusesRadioGroup);
                                            if (statusesRadioGroup != null) {
                                                ThreadStatusChangeBinding threadStatusChangeBinding = new ThreadStatusChangeBinding(root, buttonsLayout,
                                                        cancelButton, root, titleTextView, closeStatusRadioButton, guideline, okButton,
                                                        openStatusRadioButton, pending1StatusRadioButton, pending2StatusRadioButton,
                                                        statusesRadioGroup);
                                                Intrinsics.checkNotNullExpressionValue(threadStatusChangeBinding, "inflate(inflater)");
                                                this.binding = threadStatusChangeBinding;
                                                if (threadStatusChangeBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                }
                                                return root;
                                            }
                                            missingId = R.id.statusesRadioGroup;
                                        } else {
                                            missingId = R.id.pending2StatusRadioButton;
                                        }
                                    } else {
                                        missingId = R.id.pending1StatusRadioButton;
                                    }
                                } else {
                                    missingId = R.id.openStatusRadioButton;
                                }
                            } else {
                                missingId = R.id.okButton;
                            }
                        } else {
                            missingId = R.id.guideline;
                        }
                    } else {
                        missingId = R.id.closeStatusRadioButton;
                    }
                } else {
                    missingId = R.id.changeStatusTitleTextView;
                }
            }
        }
        // The missing ID is turned into its full resource name for the message. For example, a
        // layout without the OK button reports the okButton entry.
        String resourceName = contentView.getResources().getResourceName(missingId);
        // A layout that lacks any required view fails here, at inflation, rather than later when
        // the view is used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Back presses and touches outside the dialog will not dismiss it.
        setCancelable(false);
        ThreadStatusChangeBinding threadStatusChangeBinding = binding;
        if (threadStatusChangeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The change listener is attached before the initial check below, so that programmatic
        // check also notifies it.
        threadStatusChangeBinding.statusesRadioGroup.setOnCheckedChangeListener(new StatusCheckedChangeListener(this));
        // -1 is RadioGroup's "nothing selected" ID. It is kept when no status was passed, so
        // check(-1) leaves the group cleared.
        int checkedId = -1;
        CustomerThreadStatus value = (CustomerThreadStatus) statusArgument.getValue();
        if (value != null) {
            // Each listed status selects its own button; for example, PENDING2 checks
            // pending2StatusRadioButton. Any value not listed leaves checkedId at -1.
            switch (value) {
                case OPEN:
                    checkedId = R.id.openStatusRadioButton;
                    break;
                case CLOSED:
                    checkedId = R.id.closeStatusRadioButton;
                    break;
                case PENDING1:
                    checkedId = R.id.pending1StatusRadioButton;
                    break;
                case PENDING2:
                    checkedId = R.id.pending2StatusRadioButton;
                    break;
            }
        }
        threadStatusChangeBinding.statusesRadioGroup.check(checkedId);
        threadStatusChangeBinding.okButton.setOnClickListener(new StatusClickListener(this));
        threadStatusChangeBinding.cancelButton.setOnClickListener(new ConfirmClickListener(this));
    }

    public interface StatusChangeListener {
        void onStatusSelected(CustomerThreadStatus value);
    }

    /**
     * Only the Lazy wrapper is created here; the argument bundle is not read until the first
     * getValue call.
     */
    public ThreadStatusChangeDialog() {
        this.statusArgument = LazyKt.lazy(new ThreadStatusArgument());

    }

    /**
     * An inner class, so that invoke can call this dialog's getArguments.
     */
    private class ThreadStatusArgument extends Lambda implements Function0 {
        ThreadStatusArgument() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle arguments = ThreadStatusChangeDialog.this.getArguments();
            // The status is stored as an enum ordinal under "thread_status"; for example, 2
            // selects the third declared constant. With no bundle the result is null. getInt
            // returns 0 for a missing key, which yields the first constant. An out-of-range
            // ordinal throws ArrayIndexOutOfBoundsException.
            CustomerThreadStatus statusOrNull = (arguments == null ?
                    null : CustomerThreadStatus.values()[arguments.getInt("thread_status")]);
            return statusOrNull;
        }
    }

}
