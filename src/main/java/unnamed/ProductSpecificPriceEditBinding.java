/*
 * Holds typed references to every view of the specific-price edit screen. inflate builds the
 * layout from its resource, optionally attaches it, then calls bind. bind fetches each view by id
 * through required, which throws on the first absent one, and hands the root plus all views to the
 * constructor, which only assigns. All fields are final, so one binding serves one inflated view
 * tree for its whole life, and a new tree needs a new binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_edit_specific_price.xml, written by hand from the layout (no ViewBinding
 * generation): the fields are named after the view ids, the constructor takes the root and then the views in the
 * order ProductSpecificPriceEditFragment.onCreateView passes them.
 */
public final class ProductSpecificPriceEditBinding {

    /**
     * The only field not found by id: bind casts the view it receives, so getRoot returns the same
     * object that was inflated or passed to bind.
     */
    public final ConstraintLayout rootView;
    /**
     * Field names match the layout ids only by convention; what ties a field to its view is the
     * R.id reference in bind, so renaming an id in the XML means editing that lookup, while
     * renaming a field does not touch the layout.
     */
    public final LinearLayout allCustomersLayout;
    public final View allCustomersLine;
    public final TextView allCustomersTextView;
    public final AppBarLayout appBarLayout;
    /**
     * A Guideline is a ConstraintLayout helper that is not drawn, yet it is a View with an id, so
     * removing it from the layout makes bind throw like any other missing view.
     */
    public final Guideline availableDateGuideline;
    public final ConstraintLayout availableLayout;
    public final TextView availableTitleTextView;
    public final ImageView clearDateFromImageImage;
    public final ImageView clearDateToImageImage;
    public final LinearLayout combinationsLayout;
    public final Spinner combinationsSpinner;
    public final TextView combinationsTitleTextView;
    public final Spinner countriesSpinner;
    public final Spinner currenciesSpinner;
    public final TextView currencyDiscountTextView;
    public final TextView currencyPriceTextView;
    public final TextView customerEmailTextView;
    public final LinearLayout customerLayout;
    public final TextView customerNameTextView;
    public final TextView customerTitleTextView;
    public final View dateFromCoverView;
    /**
     * Each edit text and its enclosing TextInputLayout are looked up separately, so both need
     * their own id; the same holds for the date-to, discount, price and starting-at pairs.
     */
    public final TextInputEditText dateFromEditText;
    public final ImageView dateFromImageView;
    public final TextInputLayout dateFromTextInputLayout;
    public final View dateToCoverView;
    public final TextInputEditText dateToEditText;
    public final ImageView dateToImageView;
    public final TextInputLayout dateToTextInputLayout;
    public final ImageView deleteCustomerImageView;
    public final TextInputEditText discountEditText;
    public final TextInputLayout discountTextInputLayout;
    public final LinearLayout forLayout;
    public final TextView forTextView;
    public final Spinner groupsSpinner;
    public final LinearLayout impactLayout;
    public final TextView impactTitleTextView;
    public final CheckBox leaveInitialPriceCheckBox;
    public final LinearLayout leaveInitialPriceLayout;
    public final TextView leaveInitialPriceTextView;
    /**
     * Placeholder and ProgressView are app view classes; the layout must declare these classes or
     * subclasses of them, otherwise the assignment in bind fails with ClassCastException.
     */
    public final Placeholder placeholder;
    public final TextInputEditText priceEditText;
    public final TextInputLayout priceTextInputLayout;
    public final ProgressView progressView;
    public final Spinner reductionTypeSpinner;
    public final NestedScrollView scrollView;
    public final LinearLayout shopLayout;
    public final TextView shopTextView;
    public final Spinner shopsSpinner;
    public final TextInputEditText startingAtEditText;
    public final TextInputLayout startingAtTextInputLayout;
    public final Spinner taxSpinner;
    /**
     * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the layout
     * must use the appcompat class for the cast in bind to succeed.
     */
    public final Toolbar toolbar;
    public final TextView toolbarTitleTextView;
    public final TextView unitsTextView;

    /**
     * Only assigns, with no null or type checks; bind is the path that guarantees every argument
     * exists, so code calling this directly must pass non-null views in exactly this order, since
     * many neighbours share a type and a swap such as dateFromEditText with dateToEditText would
     * still compile.
     */
    public ProductSpecificPriceEditBinding(ConstraintLayout rootView, LinearLayout allCustomersLayout, View allCustomersLine, TextView allCustomersTextView, AppBarLayout appBarLayout, Guideline availableDateGuideline, ConstraintLayout availableLayout, TextView availableTitleTextView, ImageView clearDateFromImageImage, ImageView clearDateToImageImage, LinearLayout combinationsLayout, Spinner combinationsSpinner, TextView combinationsTitleTextView, Spinner countriesSpinner, Spinner currenciesSpinner, TextView currencyDiscountTextView, TextView currencyPriceTextView, TextView customerEmailTextView, LinearLayout customerLayout, TextView customerNameTextView, TextView customerTitleTextView, View dateFromCoverView, TextInputEditText dateFromEditText, ImageView dateFromImageView, TextInputLayout dateFromTextInputLayout, View dateToCoverView, TextInputEditText dateToEditText, ImageView dateToImageView, TextInputLayout dateToTextInputLayout, ImageView deleteCustomerImageView, TextInputEditText discountEditText, TextInputLayout discountTextInputLayout, LinearLayout forLayout, TextView forTextView, Spinner groupsSpinner, LinearLayout impactLayout, TextView impactTitleTextView, CheckBox leaveInitialPriceCheckBox, LinearLayout leaveInitialPriceLayout, TextView leaveInitialPriceTextView, Placeholder placeholder, TextInputEditText priceEditText, TextInputLayout priceTextInputLayout, ProgressView progressView, Spinner reductionTypeSpinner, NestedScrollView scrollView, LinearLayout shopLayout, TextView shopTextView, Spinner shopsSpinner, TextInputEditText startingAtEditText, TextInputLayout startingAtTextInputLayout, Spinner taxSpinner, Toolbar toolbar, TextView toolbarTitleTextView, TextView unitsTextView) {
        // Each field is assigned once; the fields are final and public, so other classes read the
        // views straight from the binding but cannot replace them.
        this.rootView = rootView;
        this.allCustomersLayout = allCustomersLayout;
        this.allCustomersLine = allCustomersLine;
        this.allCustomersTextView = allCustomersTextView;
        this.appBarLayout = appBarLayout;
        this.availableDateGuideline = availableDateGuideline;
        this.availableLayout = availableLayout;
        this.availableTitleTextView = availableTitleTextView;
        this.clearDateFromImageImage = clearDateFromImageImage;
        this.clearDateToImageImage = clearDateToImageImage;
        this.combinationsLayout = combinationsLayout;
        this.combinationsSpinner = combinationsSpinner;
        this.combinationsTitleTextView = combinationsTitleTextView;
        this.countriesSpinner = countriesSpinner;
        this.currenciesSpinner = currenciesSpinner;
        this.currencyDiscountTextView = currencyDiscountTextView;
        this.currencyPriceTextView = currencyPriceTextView;
        this.customerEmailTextView = customerEmailTextView;
        this.customerLayout = customerLayout;
        this.customerNameTextView = customerNameTextView;
        this.customerTitleTextView = customerTitleTextView;
        this.dateFromCoverView = dateFromCoverView;
        this.dateFromEditText = dateFromEditText;
        this.dateFromImageView = dateFromImageView;
        this.dateFromTextInputLayout = dateFromTextInputLayout;
        this.dateToCoverView = dateToCoverView;
        this.dateToEditText = dateToEditText;
        this.dateToImageView = dateToImageView;
        this.dateToTextInputLayout = dateToTextInputLayout;
        this.deleteCustomerImageView = deleteCustomerImageView;
        this.discountEditText = discountEditText;
        this.discountTextInputLayout = discountTextInputLayout;
        this.forLayout = forLayout;
        this.forTextView = forTextView;
        this.groupsSpinner = groupsSpinner;
        this.impactLayout = impactLayout;
        this.impactTitleTextView = impactTitleTextView;
        this.leaveInitialPriceCheckBox = leaveInitialPriceCheckBox;
        this.leaveInitialPriceLayout = leaveInitialPriceLayout;
        this.leaveInitialPriceTextView = leaveInitialPriceTextView;
        this.placeholder = placeholder;
        this.priceEditText = priceEditText;
        this.priceTextInputLayout = priceTextInputLayout;
        this.progressView = progressView;
        this.reductionTypeSpinner = reductionTypeSpinner;
        this.scrollView = scrollView;
        this.shopLayout = shopLayout;
        this.shopTextView = shopTextView;
        this.shopsSpinner = shopsSpinner;
        this.startingAtEditText = startingAtEditText;
        this.startingAtTextInputLayout = startingAtTextInputLayout;
        this.taxSpinner = taxSpinner;
        this.toolbar = toolbar;
        this.toolbarTitleTextView = toolbarTitleTextView;
        this.unitsTextView = unitsTextView;
    }

    /**
     * Returns rootView, which stays the inflated layout root even when inflate has attached it to
     * a parent.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * attachToParent true needs a non-null parent, because the root is then added with
     * parent.addView; with false, parent may be null.
     */
    public static ProductSpecificPriceEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the call returns the layout root rather than
        // parent; a non-null parent still lets the inflater create the root's layout params from
        // the parent's type, while a null parent leaves them unset until the root is added
        // somewhere.
        View root = inflater.inflate(R.layout.fragment_product_edit_specific_price, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation and before bind, and bind still searches from
            // root, not from parent, so views elsewhere in parent are never picked up.
            parent.addView(root);
        }
        // The same bind runs whether or not the root was attached, so both paths produce identical
        // bindings.
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static ProductSpecificPriceEditBinding bind(View view) {
        // Lookups run in field order and the first absent id ends bind, so only that one is named;
        // if both combinationsSpinner and taxSpinner were missing, the exception would mention
        // combinationsSpinner alone.
        LinearLayout allCustomersLayout = required(view, R.id.allCustomersLayout);
        View allCustomersLine = required(view, R.id.allCustomersLine);
        TextView allCustomersTextView = required(view, R.id.allCustomersTextView);
        // The view type comes from the declared variable: required casts without checking, and the
        // real type check happens on this assignment, so a view of another class throws
        // ClassCastException here rather than in required.
        AppBarLayout appBarLayout = required(view, R.id.appBarLayout);
        Guideline availableDateGuideline = required(view, R.id.availableDateGuideline);
        ConstraintLayout availableLayout = required(view, R.id.availableLayout);
        TextView availableTitleTextView = required(view, R.id.availableTitleTextView);
        ImageView clearDateFromImageImage = required(view, R.id.clearDateFromImageImage);
        ImageView clearDateToImageImage = required(view, R.id.clearDateToImageImage);
        LinearLayout combinationsLayout = required(view, R.id.combinationsLayout);
        Spinner combinationsSpinner = required(view, R.id.combinationsSpinner);
        TextView combinationsTitleTextView = required(view, R.id.combinationsTitleTextView);
        Spinner countriesSpinner = required(view, R.id.countriesSpinner);
        Spinner currenciesSpinner = required(view, R.id.currenciesSpinner);
        TextView currencyDiscountTextView = required(view, R.id.currencyDiscountTextView);
        TextView currencyPriceTextView = required(view, R.id.currencyPriceTextView);
        TextView customerEmailTextView = required(view, R.id.customerEmailTextView);
        LinearLayout customerLayout = required(view, R.id.customerLayout);
        TextView customerNameTextView = required(view, R.id.customerNameTextView);
        TextView customerTitleTextView = required(view, R.id.customerTitleTextView);
        View dateFromCoverView = required(view, R.id.dateFromCoverView);
        TextInputEditText dateFromEditText = required(view, R.id.dateFromEditText);
        ImageView dateFromImageView = required(view, R.id.dateFromImageView);
        TextInputLayout dateFromTextInputLayout = required(view, R.id.dateFromTextInputLayout);
        View dateToCoverView = required(view, R.id.dateToCoverView);
        TextInputEditText dateToEditText = required(view, R.id.dateToEditText);
        ImageView dateToImageView = required(view, R.id.dateToImageView);
        TextInputLayout dateToTextInputLayout = required(view, R.id.dateToTextInputLayout);
        ImageView deleteCustomerImageView = required(view, R.id.deleteCustomerImageView);
        TextInputEditText discountEditText = required(view, R.id.discountEditText);
        TextInputLayout discountTextInputLayout = required(view, R.id.discountTextInputLayout);
        LinearLayout forLayout = required(view, R.id.forLayout);
        TextView forTextView = required(view, R.id.forTextView);
        Spinner groupsSpinner = required(view, R.id.groupsSpinner);
        LinearLayout impactLayout = required(view, R.id.impactLayout);
        TextView impactTitleTextView = required(view, R.id.impactTitleTextView);
        CheckBox leaveInitialPriceCheckBox = required(view, R.id.leaveInitialPriceCheckBox);
        LinearLayout leaveInitialPriceLayout = required(view, R.id.leaveInitialPriceLayout);
        TextView leaveInitialPriceTextView = required(view, R.id.leaveInitialPriceTextView);
        Placeholder placeholder = required(view, R.id.placeholder);
        TextInputEditText priceEditText = required(view, R.id.priceEditText);
        TextInputLayout priceTextInputLayout = required(view, R.id.priceTextInputLayout);
        ProgressView progressView = required(view, R.id.progressView);
        Spinner reductionTypeSpinner = required(view, R.id.reductionTypeSpinner);
        NestedScrollView scrollView = required(view, R.id.scrollView);
        LinearLayout shopLayout = required(view, R.id.shopLayout);
        TextView shopTextView = required(view, R.id.shopTextView);
        Spinner shopsSpinner = required(view, R.id.shopsSpinner);
        TextInputEditText startingAtEditText = required(view, R.id.startingAtEditText);
        TextInputLayout startingAtTextInputLayout = required(view, R.id.startingAtTextInputLayout);
        Spinner taxSpinner = required(view, R.id.taxSpinner);
        Toolbar toolbar = required(view, R.id.toolbar);
        TextView toolbarTitleTextView = required(view, R.id.toolbarTitleTextView);
        TextView unitsTextView = required(view, R.id.unitsTextView);
        // The root is not looked up by id but cast directly, so bind must receive the layout's own
        // ConstraintLayout root; passing the parent it was attached to would fail the cast or,
        // when that parent is itself a ConstraintLayout, keep the parent as rootView.
        return new ProductSpecificPriceEditBinding((ConstraintLayout) view, allCustomersLayout, allCustomersLine, allCustomersTextView, appBarLayout, availableDateGuideline, availableLayout, availableTitleTextView, clearDateFromImageImage, clearDateToImageImage, combinationsLayout, combinationsSpinner, combinationsTitleTextView, countriesSpinner, currenciesSpinner, currencyDiscountTextView, currencyPriceTextView, customerEmailTextView, customerLayout, customerNameTextView, customerTitleTextView, dateFromCoverView, dateFromEditText, dateFromImageView, dateFromTextInputLayout, dateToCoverView, dateToEditText, dateToImageView, dateToTextInputLayout, deleteCustomerImageView, discountEditText, discountTextInputLayout, forLayout, forTextView, groupsSpinner, impactLayout, impactTitleTextView, leaveInitialPriceCheckBox, leaveInitialPriceLayout, leaveInitialPriceTextView, placeholder, priceEditText, priceTextInputLayout, progressView, reductionTypeSpinner, scrollView, shopLayout, shopTextView, shopsSpinner, startingAtEditText, startingAtTextInputLayout, taxSpinner, toolbar, toolbarTitleTextView, unitsTextView);
    }

    /**
     * The cast to T is unchecked, since type erasure removes it at runtime, so any found view is
     * returned unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T required(View root, int id) {
        // findViewById matches the root itself or any descendant and returns the first view with
        // this id in the tree, so when an id repeats, the first one found wins.
        View found = root.findViewById(id);
        if (found == null) {
            // getResourceName turns the int id into its package:type/name form so the message
            // shows which view is missing; if the id is unknown to the resources, it throws
            // Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) found;
    }
}
