/*
 * Binds the customization-field edit layout to typed fields. inflate inflates the layout without a
 * parent and hands the root to bind. bind resolves each of the eight children through the shared
 * require helper before building the holder. There are no ids and found arrays here: a missing
 * view is detected inside the argument list, and require throws as soon as that lookup fails.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_edit_customization_field.xml, written by hand from the layout (no ViewBinding
 * generation): the fields are named after the view ids that ProductCustomizationFieldEditFragment and its listeners read.
 */
public final class FragmentProductEditCustomizationFieldBinding {

    public final ConstraintLayout rootView;
    public final TextInputEditText labelEditText;
    public final TextInputLayout textInputLayout;
    public final LinearLayout requiredLayout;
    public final CheckBox requiredCheckBox;
    public final Spinner typeSpinner;
    public final ProgressView progressView;
    public final NestedScrollView scrollView;
    public final Placeholder placeholder;

    public FragmentProductEditCustomizationFieldBinding(ConstraintLayout rootView, TextInputEditText labelEditText, TextInputLayout textInputLayout, LinearLayout requiredLayout, CheckBox requiredCheckBox, Spinner typeSpinner, ProgressView progressView, NestedScrollView scrollView, Placeholder placeholder) {
        this.rootView = rootView;
        this.labelEditText = labelEditText;
        this.textInputLayout = textInputLayout;
        this.requiredLayout = requiredLayout;
        this.requiredCheckBox = requiredCheckBox;
        this.typeSpinner = typeSpinner;
        this.progressView = progressView;
        this.scrollView = scrollView;
        this.placeholder = placeholder;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentProductEditCustomizationFieldBinding inflate(LayoutInflater inflater) {
        // The null parent means the root's layout attributes from the file are not turned into
        // layout params; the container it is later added to decides them.
        return bind(inflater.inflate(R.layout.fragment_product_edit_customization_field, null, false));
    }

    public static FragmentProductEditCustomizationFieldBinding bind(View view) {
        // Java evaluates arguments left to right, so the root is cast to ConstraintLayout before
        // any child is looked up. The first missing child in argument order, starting with
        // labelEditText, is the one reported.
        return new FragmentProductEditCustomizationFieldBinding((ConstraintLayout) view,
                require(view, R.id.labelEditText), require(view, R.id.textInputLayout), require(view, R.id.requiredLayout),
                require(view, R.id.requiredCheckBox), require(view, R.id.typeSpinner), require(view, R.id.progressView),
                require(view, R.id.scrollView), require(view, R.id.placeholder));
    }

    /**
     * T is inferred from the constructor parameter each call fills, so a view whose id exists but
     * has another type fails with ClassCastException at that call site. The message gives the id
     * as a package:id/entry resource name.
     */
    private static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
