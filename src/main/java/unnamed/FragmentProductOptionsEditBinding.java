/*
 * Looks up the views of the product options screen once, when the binding is built, and keeps them
 * in public final fields for the screen's code. Either inflate overload builds the layout without
 * attaching it, adds it to the parent only on request, and then runs the private constructor on
 * the new root. The lookups are not checked: findViewById returns null for an id absent from the
 * layout, so the matching field is null and nothing fails until that field is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.prestashop.R;

/** The views of the product options screen (layout fragment_product_options_edit) that its code reads. */
public final class FragmentProductOptionsEditBinding {
    /**
     * The inflated layout itself; getRoot returns it, and every other field is found inside it.
     */
    public final View root;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ProgressView progressView;
    public final View isbnGroup;
    public final EditText isbnEditText;
    public final ImageView isbnImageView;
    public final EditText ean13EditText;
    public final ImageView ean13ImageView;
    public final EditText upcEditText;
    public final ImageView upcImageView;
    public final EditText tagsEditText;
    public final Spinner visibilitySpinner;
    public final Spinner conditionsSpinner;
    public final View availableForOrderLayout;
    public final CheckBox availableForOrderCheckBox;
    public final View showPriceLayout;
    public final CheckBox showPriceCheckBox;
    public final View onlineOnlyLayout;
    public final CheckBox onlineOnlyCheckBox;
    public final View showConditionLayout;
    public final CheckBox showConditionCheckBox;
    public final View customizationsLayout;
    public final TextView customizationsTextView;
    public final View attachedFilesLayout;
    public final TextView attachedFilesTextView;

    /**
     * Private, so a binding exists only through inflate, after the layout is built; each field is
     * filled by one findViewById on root, in declaration order.
     */
    private FragmentProductOptionsEditBinding(View root) {
        this.root = root;
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        progressView = root.findViewById(R.id.progressView);
        isbnGroup = root.findViewById(R.id.isbnGroup);
        isbnEditText = root.findViewById(R.id.isbnEditText);
        isbnImageView = root.findViewById(R.id.isbnImageView);
        ean13EditText = root.findViewById(R.id.ean13EditText);
        ean13ImageView = root.findViewById(R.id.ean13ImageView);
        upcEditText = root.findViewById(R.id.upcEditText);
        upcImageView = root.findViewById(R.id.upcImageView);
        tagsEditText = root.findViewById(R.id.tagsEditText);
        visibilitySpinner = root.findViewById(R.id.visibilitySpinner);
        conditionsSpinner = root.findViewById(R.id.conditionsSpinner);
        availableForOrderLayout = root.findViewById(R.id.availableForOrderLayout);
        availableForOrderCheckBox = root.findViewById(R.id.availableForOrderCheckBox);
        showPriceLayout = root.findViewById(R.id.showPriceLayout);
        showPriceCheckBox = root.findViewById(R.id.showPriceCheckBox);
        onlineOnlyLayout = root.findViewById(R.id.onlineOnlyLayout);
        onlineOnlyCheckBox = root.findViewById(R.id.onlineOnlyCheckBox);
        showConditionLayout = root.findViewById(R.id.showConditionLayout);
        showConditionCheckBox = root.findViewById(R.id.showConditionCheckBox);
        customizationsLayout = root.findViewById(R.id.customizationsLayout);
        customizationsTextView = root.findViewById(R.id.customizationsTextView);
        attachedFilesLayout = root.findViewById(R.id.attachedFilesLayout);
        attachedFilesTextView = root.findViewById(R.id.attachedFilesTextView);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout_ attributes in the XML have no parent to build layout
     * params from, so the view comes back without them until it is added somewhere.
     */
    public static FragmentProductOptionsEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductOptionsEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView by hand still lets the inflater use
        // parent for layout params. When attachToParent is true, parent must not be null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_product_options_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentProductOptionsEditBinding(root);
    }
}
