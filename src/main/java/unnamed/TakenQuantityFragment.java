/*
 * Dialog fragment for entering how many units of a product were taken. Its arguments carry
 * product_id and product_attribute_id, which are copied into a lazily obtained view model. They
 * also carry product_name, taken and quantity, shown as the title, the editable field and a
 * lowercase quantity label. onCreateView builds the binding from the inflated layout.
 * onViewCreated then fills the binding and attaches a lazily created text watcher and the button
 * listeners, so it relies on the binding already existing.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.picking.viewModel.TakenQuantityViewModel;

import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TakenQuantityFragment extends BaseDialogFragment {
    public static final int RESERVED = 0;
    public static final int DEFAULT_INDEX = 0;
    public DialogTakenQuantityBinding binding;
    /**
     * Resolved on the first getViewModel call, which needs the fragment's arguments to be set.
     */
    public final Lazy viewModelDelegate;
    /**
     * Lazy, so one watcher instance is built on first use and reused afterwards.
     */
    public final Lazy textWatcherDelegate;

    public final TakenQuantityViewModel getViewModel() {
        return (TakenQuantityViewModel) this.viewModelDelegate.getValue();
    }

    public TakenQuantityFragment() {
        super();
        // Creates the view model and passes it the product from the arguments.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                TakenQuantityViewModel model = (TakenQuantityViewModel) MiscUtils.getFragmentViewModel(TakenQuantityFragment.this, TakenQuantityViewModel.class, null, 2);
                Fragment fragment = TakenQuantityFragment.this;
                // Bundle.getLong returns 0 for an absent key, so a missing id becomes 0 instead of
                // failing.
                model.productId = fragment.requireArguments().getLong("product_id");
                model.productAttributeId = fragment.requireArguments().getLong("product_attribute_id");
                return model;
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
        final class TextWatcherInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TakenQuantityTextWatcher(TakenQuantityFragment.this);
            }

            TextWatcherInitializer() {
                super(0);
            }
        }
        this.textWatcherDelegate = LazyKt.lazy(new TextWatcherInitializer());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so the root is returned as the fragment's view rather than
        // attached here.
        View inflate = layoutInflater.inflate(R.layout.dialog_taken_quantity, null, false);
        // Holds the id reported if a lookup fails. It starts as buttonsLayout, and each later
        // failed lookup overwrites it.
        int missingId = R.id.buttonsLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.buttonsLayout);
        if (constraintLayout != null) {
            // The layout root must itself be a ConstraintLayout, or this cast throws.
            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
            Guideline guideline = (Guideline) inflate.findViewById(R.id.guideline);
            if (guideline != null) {
                Button negativeButton = (Button) inflate.findViewById(R.id.negativeButton);
                if (negativeButton != null) {
                    Button positiveButton = (Button) inflate.findViewById(R.id.positiveButton);
                    if (positiveButton != null) {
                        TextView quantityTextView = (TextView) inflate.findViewById(R.id.quantityTextView);
                        if (quantityTextView != null) {
                            EditText editText = (EditText) inflate.findViewById(R.id.takenEditText);
                            if (editText != null) {
                                TextView titleTextView = (TextView) inflate.findViewById(R.id.titleTextView);
                                if (titleTextView != null) {
                                    this.binding = new DialogTakenQuantityBinding(rootLayout, constraintLayout, rootLayout, guideline, negativeButton, positiveButton, quantityTextView, editText, titleTextView);
                                    return rootLayout;
                                }
                                missingId = R.id.titleTextView;
                            } else {
                                missingId = R.id.takenEditText;
                            }
                        } else {
                            missingId = R.id.quantityTextView;
                        }
                    } else {
                        missingId = R.id.positiveButton;
                    }
                } else {
                    missingId = R.id.negativeButton;
                }
            } else {
                missingId = R.id.guideline;
            }
        }
        // Reached only when some lookup returned null. For example, a layout without takenEditText
        // produces a message naming that id's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.binding.titleTextView.setText(requireArguments().getString("product_name"));
        EditText editText = this.binding.takenEditText;
        // getInt returns 0 when taken is absent, so the field then shows 0.
        editText.setText(String.valueOf(requireArguments().getInt("taken")));
        // The watcher is attached after setText, so filling in the initial value does not trigger
        // it.
        this.binding.takenEditText.addTextChangedListener((TakenQuantityTextWatcher) this.textWatcherDelegate.getValue());
        // Posted with a 50 ms delay so the focus runnable runs on a later pass of the message
        // queue, after this method has returned.
        editText.postDelayed(new EditTextFocusRunnable(editText), 50L);
        // Chooses the plural form of text_pcs, so, for example, 1 and 5 can produce differently
        // worded labels.
        int anInt = requireArguments().getInt("quantity");
        TextView quantityTextView = this.binding.quantityTextView;
        // Joins the out_of string and the plural text with "%s %s"; the remaining arguments are
        // passed through as given.
        String quantity = StringUtils2.formatString(new Object[]{getString(R.string.out_of),
                getResources().getQuantityString(R.plurals.text_pcs, anInt, Integer.valueOf(anInt))},
                2, "%s %s", "java.lang.String.format(this, *args)");
        Locale locale = Locale.getDefault();
        // Lowercases the whole label using the default locale's case rules.
        quantity = quantity.toLowerCase(locale);
        quantityTextView.setText(quantity);

        // Both click listeners receive this fragment instance.
        this.binding.negativeButton.setOnClickListener(new ActionClickListener(this));
        this.binding.positiveButton.setOnClickListener(new PositiveButtonClickListener(this));
    }

    /** Closes the dialog. */
    public final void close() {
        dismiss();
    }

}
