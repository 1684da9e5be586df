/*
 * Collects direct references to every view of the product pricing settings edit screen and returns
 * the root through getRoot(). inflate creates the layout and hands it to bind. bind looks up 39
 * child views by id, checks that each exists, and passes them with the root into the constructor.
 * The root ConstraintLayout appears twice, as rootView and root, and the on-sale box is stored
 * under two names, so the class has 42 fields for 40 distinct views.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_edit_pricing_settings.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class PricingSettingsBinding {

    /**
     * The layout's top ConstraintLayout, the same object as root; getRoot() returns it.
     */
    public final ConstraintLayout rootView;
    /**
     * When built by bind, this and every other child field is non-null, because bind throws before
     * construction otherwise.
     */
    public final AppBarLayout appBarLayout;
    /**
     * The apply-to-all checkbox, its row layout and its label come from three separate lookups;
     * none is derived from another.
     */
    public final CheckBox applyToAllProductsCheckBox;
    public final ConstraintLayout applyToAllProductsLayout;
    public final TextView applyToAllProductsTextView;
    public final ConstraintLayout costPriceContainer;
    public final TextView costPriceTitleTextView;
    public final TextView currencyPricePerUnitTextView;
    public final TextView currencyPriceTextView;
    public final TextView currencyWholesalePriceTextView;
    /**
     * Also stored as checkBox, and both fields point to this one view, so a listener set through
     * either name replaces one set through the other.
     */
    public final CheckBox onSaleCheckBox;
    /** The on-sale box under the name the row's click listener reads. */
    public final CheckBox checkBox;
    public final ConstraintLayout onSaleContainer;
    public final TextView onSaleSubTextTextView;
    public final TextView onSaleTitleTextView;
    /**
     * Checked like every other view, so the layout must contain it even in screen states that
     * never show it.
     */
    public final Placeholder placeholder;
    /**
     * Each editable value has a TextInputEditText and a separate TextInputLayout (price, price per
     * unit, unity, wholesale price); text is read from the edit text, while setError and hints go
     * through the layout.
     */
    public final TextInputEditText priceEditText;
    public final TextInputEditText pricePerUnitEditText;
    public final TextInputLayout pricePerUnitTextInputLayout;
    public final TextInputLayout priceTextInputLayout;
    /**
     * The four priority spinners are kept as separate fields in order 1 to 4, each found by its
     * own id.
     */
    public final Spinner priority1Spinner;
    public final Spinner priority2Spinner;
    public final Spinner priority3Spinner;
    public final Spinner priority4Spinner;
    public final ConstraintLayout priorityManagementContainer;
    public final TextView priorityManagementTitleTextView;
    /**
     * The same ConstraintLayout as rootView: bind passes the inflated view at both constructor
     * positions, so the two fields are one object when built by bind.
     */
    public final ConstraintLayout root;
    public final ProgressView progressView;
    public final ConstraintLayout retailPriceContainer;
    public final TextView retailPriceTitleTextView;
    public final NestedScrollView scrollView;
    public final ImageView specificPricesImageView;
    public final ConstraintLayout specificPricesLayout;
    public final TextView specificPricesTextView;
    /**
     * A child looked up by id, not the root, which is a ConstraintLayout.
     */
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final Spinner taxRulesSpinner;
    public final Toolbar toolbar;
    public final TextView toolbarTitleTextView;
    public final TextInputEditText unityEditText;
    public final TextInputLayout unityTextInputLayout;
    public final TextInputEditText wholesalePriceEditText;
    public final TextInputLayout wholesalePriceTextInputLayout;

    /**
     * Public and unchecked: it stores whatever it is given, nulls included, so only bind
     * guarantees the views exist. The arguments are positional and many neighbours share a type,
     * such as the four priority spinners or the TextInputEditText fields. Swapping two arguments
     * of the same type therefore compiles and binds the wrong view.
     */
    public PricingSettingsBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, CheckBox applyToAllProductsCheckBox, ConstraintLayout applyToAllProductsLayout, TextView applyToAllProductsTextView, ConstraintLayout costPriceContainer, TextView costPriceTitleTextView, TextView currencyPricePerUnitTextView, TextView currencyPriceTextView, TextView currencyWholesalePriceTextView, CheckBox onSaleCheckBox, ConstraintLayout onSaleContainer, TextView onSaleSubTextTextView, TextView onSaleTitleTextView, Placeholder placeholder, TextInputEditText priceEditText, TextInputEditText pricePerUnitEditText, TextInputLayout pricePerUnitTextInputLayout, TextInputLayout priceTextInputLayout, Spinner priority1Spinner, Spinner priority2Spinner, Spinner priority3Spinner, Spinner priority4Spinner, ConstraintLayout priorityManagementContainer, TextView priorityManagementTitleTextView, ConstraintLayout root, ProgressView progressView, ConstraintLayout retailPriceContainer, TextView retailPriceTitleTextView, NestedScrollView scrollView, ImageView specificPricesImageView, ConstraintLayout specificPricesLayout, TextView specificPricesTextView, CustomSwipeRefreshLayout swipeRefreshLayout, Spinner taxRulesSpinner, Toolbar toolbar, TextView toolbarTitleTextView, TextInputEditText unityEditText, TextInputLayout unityTextInputLayout, TextInputEditText wholesalePriceEditText, TextInputLayout wholesalePriceTextInputLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.applyToAllProductsCheckBox = applyToAllProductsCheckBox;
        this.applyToAllProductsLayout = applyToAllProductsLayout;
        this.applyToAllProductsTextView = applyToAllProductsTextView;
        this.costPriceContainer = costPriceContainer;
        this.costPriceTitleTextView = costPriceTitleTextView;
        this.currencyPricePerUnitTextView = currencyPricePerUnitTextView;
        this.currencyPriceTextView = currencyPriceTextView;
        this.currencyWholesalePriceTextView = currencyWholesalePriceTextView;
        this.onSaleCheckBox = onSaleCheckBox;
        this.checkBox = onSaleCheckBox;
        this.onSaleContainer = onSaleContainer;
        this.onSaleSubTextTextView = onSaleSubTextTextView;
        this.onSaleTitleTextView = onSaleTitleTextView;
        this.placeholder = placeholder;
        this.priceEditText = priceEditText;
        this.pricePerUnitEditText = pricePerUnitEditText;
        this.pricePerUnitTextInputLayout = pricePerUnitTextInputLayout;
        this.priceTextInputLayout = priceTextInputLayout;
        this.priority1Spinner = priority1Spinner;
        this.priority2Spinner = priority2Spinner;
        this.priority3Spinner = priority3Spinner;
        this.priority4Spinner = priority4Spinner;
        this.priorityManagementContainer = priorityManagementContainer;
        this.priorityManagementTitleTextView = priorityManagementTitleTextView;
        this.root = root;
        this.progressView = progressView;
        this.retailPriceContainer = retailPriceContainer;
        this.retailPriceTitleTextView = retailPriceTitleTextView;
        this.scrollView = scrollView;
        this.specificPricesImageView = specificPricesImageView;
        this.specificPricesLayout = specificPricesLayout;
        this.specificPricesTextView = specificPricesTextView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.taxRulesSpinner = taxRulesSpinner;
        this.toolbar = toolbar;
        this.toolbarTitleTextView = toolbarTitleTextView;
        this.unityEditText = unityEditText;
        this.unityTextInputLayout = unityTextInputLayout;
        this.wholesalePriceEditText = wholesalePriceEditText;
        this.wholesalePriceTextInputLayout = wholesalePriceTextInputLayout;
    }

    /**
     * Returns rootView; the root field holds the same object.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent is passed to inflate only for layout params, with attachToParent false. If
     * attachToParent is true, the view is added to the parent before bind runs, so an exception
     * from bind leaves it already attached. A true flag with a null parent fails in addView.
     */
    public static PricingSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_edit_pricing_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static PricingSettingsBinding bind(View view) {
        // All 39 lookups run before any check, so every findViewById call happens even when an
        // earlier view is missing; findViewById searches the whole subtree including the root.
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        CheckBox applyToAllProductsCheckBox = view.findViewById(R.id.applyToAllProductsCheckBox);
        ConstraintLayout applyToAllProductsLayout = view.findViewById(R.id.applyToAllProductsLayout);
        TextView applyToAllProductsTextView = view.findViewById(R.id.applyToAllProductsTextView);
        ConstraintLayout costPriceContainer = view.findViewById(R.id.costPriceContainer);
        TextView costPriceTitleTextView = view.findViewById(R.id.costPriceTitleTextView);
        TextView currencyPricePerUnitTextView = view.findViewById(R.id.currencyPricePerUnitTextView);
        TextView currencyPriceTextView = view.findViewById(R.id.currencyPriceTextView);
        TextView currencyWholesalePriceTextView = view.findViewById(R.id.currencyWholesalePriceTextView);
        CheckBox onSaleCheckBox = view.findViewById(R.id.onSaleCheckBox);
        ConstraintLayout onSaleContainer = view.findViewById(R.id.onSaleContainer);
        TextView onSaleSubTextTextView = view.findViewById(R.id.onSaleSubTextTextView);
        TextView onSaleTitleTextView = view.findViewById(R.id.onSaleTitleTextView);
        Placeholder placeholder = view.findViewById(R.id.placeholder);
        TextInputEditText priceEditText = view.findViewById(R.id.priceEditText);
        TextInputEditText pricePerUnitEditText = view.findViewById(R.id.pricePerUnitEditText);
        TextInputLayout pricePerUnitTextInputLayout = view.findViewById(R.id.pricePerUnitTextInputLayout);
        TextInputLayout priceTextInputLayout = view.findViewById(R.id.priceTextInputLayout);
        Spinner priority1Spinner = view.findViewById(R.id.priority1Spinner);
        Spinner priority2Spinner = view.findViewById(R.id.priority2Spinner);
        Spinner priority3Spinner = view.findViewById(R.id.priority3Spinner);
        Spinner priority4Spinner = view.findViewById(R.id.priority4Spinner);
        ConstraintLayout priorityManagementContainer = view.findViewById(R.id.priorityManagementContainer);
        TextView priorityManagementTitleTextView = view.findViewById(R.id.priorityManagementTitleTextView);
        ProgressView progressView = view.findViewById(R.id.progressView);
        ConstraintLayout retailPriceContainer = view.findViewById(R.id.retailPriceContainer);
        TextView retailPriceTitleTextView = view.findViewById(R.id.retailPriceTitleTextView);
        NestedScrollView scrollView = view.findViewById(R.id.scrollView);
        ImageView specificPricesImageView = view.findViewById(R.id.specificPricesImageView);
        ConstraintLayout specificPricesLayout = view.findViewById(R.id.specificPricesLayout);
        TextView specificPricesTextView = view.findViewById(R.id.specificPricesTextView);
        CustomSwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        Spinner taxRulesSpinner = view.findViewById(R.id.taxRulesSpinner);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView toolbarTitleTextView = view.findViewById(R.id.toolbarTitleTextView);
        TextInputEditText unityEditText = view.findViewById(R.id.unityEditText);
        TextInputLayout unityTextInputLayout = view.findViewById(R.id.unityTextInputLayout);
        TextInputEditText wholesalePriceEditText = view.findViewById(R.id.wholesalePriceEditText);
        TextInputLayout wholesalePriceTextInputLayout = view.findViewById(R.id.wholesalePriceTextInputLayout);
        // ids and found are parallel arrays, and found[i] must be the lookup of ids[i]. A new view
        // therefore has to be added to both at the same index and to the constructor call.
        int[] ids = {R.id.appBarLayout, R.id.applyToAllProductsCheckBox, R.id.applyToAllProductsLayout, R.id.applyToAllProductsTextView, R.id.costPriceContainer, R.id.costPriceTitleTextView, R.id.currencyPricePerUnitTextView, R.id.currencyPriceTextView, R.id.currencyWholesalePriceTextView, R.id.onSaleCheckBox, R.id.onSaleContainer, R.id.onSaleSubTextTextView, R.id.onSaleTitleTextView, R.id.placeholder, R.id.priceEditText, R.id.pricePerUnitEditText, R.id.pricePerUnitTextInputLayout, R.id.priceTextInputLayout, R.id.priority1Spinner, R.id.priority2Spinner, R.id.priority3Spinner, R.id.priority4Spinner, R.id.priorityManagementContainer, R.id.priorityManagementTitleTextView, R.id.progressView, R.id.retailPriceContainer, R.id.retailPriceTitleTextView, R.id.scrollView, R.id.specificPricesImageView, R.id.specificPricesLayout, R.id.specificPricesTextView, R.id.swipeRefreshLayout, R.id.taxRulesSpinner, R.id.toolbar, R.id.toolbarTitleTextView, R.id.unityEditText, R.id.unityTextInputLayout, R.id.wholesalePriceEditText, R.id.wholesalePriceTextInputLayout};
        View[] found = {appBarLayout, applyToAllProductsCheckBox, applyToAllProductsLayout, applyToAllProductsTextView, costPriceContainer, costPriceTitleTextView, currencyPricePerUnitTextView, currencyPriceTextView, currencyWholesalePriceTextView, onSaleCheckBox, onSaleContainer, onSaleSubTextTextView, onSaleTitleTextView, placeholder, priceEditText, pricePerUnitEditText, pricePerUnitTextInputLayout, priceTextInputLayout, priority1Spinner, priority2Spinner, priority3Spinner, priority4Spinner, priorityManagementContainer, priorityManagementTitleTextView, progressView, retailPriceContainer, retailPriceTitleTextView, scrollView, specificPricesImageView, specificPricesLayout, specificPricesTextView, swipeRefreshLayout, taxRulesSpinner, toolbar, toolbarTitleTextView, unityEditText, unityTextInputLayout, wholesalePriceEditText, wholesalePriceTextInputLayout};
        // The loop stops at the first null in array order. Example: if both placeholder (index 13)
        // and toolbar (index 33) are missing, indices 0 to 12 pass and index 13 throws with
        // placeholder's name; toolbar is never reported.
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                // getResourceName turns the numeric id back into its full resource name so the
                // message names the view; it runs only on this failure path.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to ConstraintLayout without a check and passed at both the rootView and
        // root positions. A layout whose top view is another type fails here with
        // ClassCastException, after all child checks have passed.
        return new PricingSettingsBinding((ConstraintLayout) view, appBarLayout, applyToAllProductsCheckBox, applyToAllProductsLayout, applyToAllProductsTextView, costPriceContainer, costPriceTitleTextView, currencyPricePerUnitTextView, currencyPriceTextView, currencyWholesalePriceTextView, onSaleCheckBox, onSaleContainer, onSaleSubTextTextView, onSaleTitleTextView, placeholder, priceEditText, pricePerUnitEditText, pricePerUnitTextInputLayout, priceTextInputLayout, priority1Spinner, priority2Spinner, priority3Spinner, priority4Spinner, priorityManagementContainer, priorityManagementTitleTextView, (ConstraintLayout) view, progressView, retailPriceContainer, retailPriceTitleTextView, scrollView, specificPricesImageView, specificPricesLayout, specificPricesTextView, swipeRefreshLayout, taxRulesSpinner, toolbar, toolbarTitleTextView, unityEditText, unityTextInputLayout, wholesalePriceEditText, wholesalePriceTextInputLayout);
    }
}
