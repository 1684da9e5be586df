/*
 * Gives the product combination edit screen typed references to its app bar, scroll container,
 * placeholder, progress view, image list and the input fields for availability date, prices and
 * impacts, EAN-13, ISBN and UPC codes with their scan icons, quantities and stock. The only entry
 * points are the three-argument inflate, which inflates detached and may then add the view to a
 * parent, and bind, which looks up every child by id, checks them all for null in one pass over
 * parallel arrays, and then calls the constructor. The root layout is stored twice, as rootView
 * and as root, and the instance holds nothing beyond these final references.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_combination_edit.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class FragmentProductCombinationEditBinding {

    /**
     * Top view returned by getRoot; bind passes the same ConstraintLayout here and as root, so in
     * a bound instance the two fields are one object.
     */
    public final ConstraintLayout rootView;
    /**
     * First in both the ids and found arrays, so when it is missing the exception names it before
     * any other missing view.
     */
    public final AppBarLayout appBarLayout;
    /**
     * The only child typed as plain View, so bind accepts any view class for this id.
     */
    public final View availabilityDateCoverView;
    public final TextInputEditText availabilityDateEditText;
    public final ImageView availabilityDateImageView;
    /**
     * Each TextInputEditText field here has a TextInputLayout partner with the same prefix;
     * Material shows hints and errors on the layout, while the text itself lives in the edit text.
     */
    public final TextInputLayout availabilityDateTextInputLayout;
    public final ImageView clearAvailabilityDateImageView;
    public final TextInputEditText costPriceEditText;
    public final TextInputLayout costPriceTextInputLayout;
    public final TextView currencyCostPriceTextView;
    /**
     * The doubled Text in this name matches the id R.id.currencyPriceImpactTextTextView that bind
     * looks up; renaming the field alone does not change that lookup.
     */
    public final TextView currencyPriceImpactTextTextView;
    public final TextView currencyUnitPriceImpactTextView;
    /**
     * Default combination and low stock alert each come as a CheckBox, a ConstraintLayout and a
     * TextView, stored in the alphabetical order that all fields here follow except root.
     */
    public final CheckBox defaultCombinationCheckBox;
    public final ConstraintLayout defaultCombinationLayout;
    public final TextView defaultCombinationTextView;
    public final TextInputEditText ean13EditText;
    /**
     * EAN-13, ISBN and UPC each have an edit text, a scan ImageView and a TextInputLayout; adding
     * a view to such a set needs a field, a local in bind, an entry at the same index in ids and
     * found, and a constructor argument.
     */
    public final ImageView ean13ScanImageView;
    public final TextInputLayout ean13TextInputLayout;
    /**
     * The only RecyclerView field; nothing in this class sets an adapter or layout manager on it.
     */
    public final RecyclerView imagesRecyclerView;
    public final TextInputEditText isbnEditText;
    /**
     * A ConstraintLayout Group is a helper View whose visibility is applied to the views its
     * layout entry references, so findViewById finds it like any widget.
     */
    public final Group isbnGroup;
    public final ImageView isbnScanImageView;
    public final TextInputLayout isbnTextInputLayout;
    public final CheckBox lowStockAlertCheckBox;
    public final ConstraintLayout lowStockAlertLayout;
    public final TextView lowStockAlertTextView;
    public final TextInputEditText lowStockLevelEditText;
    public final TextInputLayout lowStockLevelTextInputLayout;
    public final ConstraintLayout mainDataContainer;
    public final TextInputEditText minQuantityEditText;
    public final TextInputLayout minQuantityTextInputLayout;
    /**
     * Placeholder and ProgressView are custom view classes checked like the rest, so a layout
     * without either id fails bind.
     */
    public final Placeholder placeholder;
    public final TextView priceAndImpactTitleTextView;
    public final ConstraintLayout priceContainer;
    public final TextInputEditText priceImpactEditText;
    public final TextInputLayout priceImpactTextInputLayout;
    /**
     * Breaks the alphabetical order of the fields by sitting between priceImpactTextInputLayout
     * and progressView, and the constructor takes it at that position too.
     */
    public final ConstraintLayout root;
    public final ProgressView progressView;
    public final TextInputEditText quantityEditText;
    public final TextInputLayout quantityTextInputLayout;
    public final TextInputEditText referenceEditText;
    public final TextInputLayout referenceTextInputLayout;
    /**
     * An AndroidX NestedScrollView, which is not a subclass of the platform ScrollView, so a cast
     * to ScrollView would fail.
     */
    public final NestedScrollView scrollView;
    public final ConstraintLayout specificReferenceContainer;
    public final TextView specificReferenceTitleTextView;
    public final ConstraintLayout stockContainer;
    public final TextInputEditText stockLocationEditText;
    public final TextInputLayout stockLocationTextInputLayout;
    public final TextView stockTitleTextView;
    public final TextInputEditText unitPriceImpactEditText;
    /**
     * The second Group field; bind finds it by id like any view and checks it for null with the
     * rest.
     */
    public final Group unitPriceImpactGroup;
    public final TextInputLayout unitPriceImpactTextInputLayout;
    public final TextView unitWeightImpactTextView;
    public final TextInputEditText upcEditText;
    public final ImageView upcScanImageView;
    public final TextInputLayout upcTextInputLayout;
    public final TextInputEditText weightImpactEditText;
    /**
     * Named InputLayout rather than TextInputLayout to match its id R.id.weightImpactInputLayout;
     * keep field and id in step when renaming.
     */
    public final TextInputLayout weightImpactInputLayout;

    /**
     * Assigns each argument unchecked, so an instance made here directly can hold nulls that bind
     * would have refused. Many parameters share a type, the TextInputEditText and TextInputLayout
     * ones for example, so swapping two compiles and ties fields to the wrong views; root is the
     * 37th parameter and one of several ConstraintLayouts beside rootView.
     */
    public FragmentProductCombinationEditBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, View availabilityDateCoverView, TextInputEditText availabilityDateEditText, ImageView availabilityDateImageView, TextInputLayout availabilityDateTextInputLayout, ImageView clearAvailabilityDateImageView, TextInputEditText costPriceEditText, TextInputLayout costPriceTextInputLayout, TextView currencyCostPriceTextView, TextView currencyPriceImpactTextTextView, TextView currencyUnitPriceImpactTextView, CheckBox defaultCombinationCheckBox, ConstraintLayout defaultCombinationLayout, TextView defaultCombinationTextView, TextInputEditText ean13EditText, ImageView ean13ScanImageView, TextInputLayout ean13TextInputLayout, RecyclerView imagesRecyclerView, TextInputEditText isbnEditText, Group isbnGroup, ImageView isbnScanImageView, TextInputLayout isbnTextInputLayout, CheckBox lowStockAlertCheckBox, ConstraintLayout lowStockAlertLayout, TextView lowStockAlertTextView, TextInputEditText lowStockLevelEditText, TextInputLayout lowStockLevelTextInputLayout, ConstraintLayout mainDataContainer, TextInputEditText minQuantityEditText, TextInputLayout minQuantityTextInputLayout, Placeholder placeholder, TextView priceAndImpactTitleTextView, ConstraintLayout priceContainer, TextInputEditText priceImpactEditText, TextInputLayout priceImpactTextInputLayout, ConstraintLayout root, ProgressView progressView, TextInputEditText quantityEditText, TextInputLayout quantityTextInputLayout, TextInputEditText referenceEditText, TextInputLayout referenceTextInputLayout, NestedScrollView scrollView, ConstraintLayout specificReferenceContainer, TextView specificReferenceTitleTextView, ConstraintLayout stockContainer, TextInputEditText stockLocationEditText, TextInputLayout stockLocationTextInputLayout, TextView stockTitleTextView, TextInputEditText unitPriceImpactEditText, Group unitPriceImpactGroup, TextInputLayout unitPriceImpactTextInputLayout, TextView unitWeightImpactTextView, TextInputEditText upcEditText, ImageView upcScanImageView, TextInputLayout upcTextInputLayout, TextInputEditText weightImpactEditText, TextInputLayout weightImpactInputLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.availabilityDateCoverView = availabilityDateCoverView;
        this.availabilityDateEditText = availabilityDateEditText;
        this.availabilityDateImageView = availabilityDateImageView;
        this.availabilityDateTextInputLayout = availabilityDateTextInputLayout;
        this.clearAvailabilityDateImageView = clearAvailabilityDateImageView;
        this.costPriceEditText = costPriceEditText;
        this.costPriceTextInputLayout = costPriceTextInputLayout;
        this.currencyCostPriceTextView = currencyCostPriceTextView;
        this.currencyPriceImpactTextTextView = currencyPriceImpactTextTextView;
        this.currencyUnitPriceImpactTextView = currencyUnitPriceImpactTextView;
        this.defaultCombinationCheckBox = defaultCombinationCheckBox;
        this.defaultCombinationLayout = defaultCombinationLayout;
        this.defaultCombinationTextView = defaultCombinationTextView;
        this.ean13EditText = ean13EditText;
        this.ean13ScanImageView = ean13ScanImageView;
        this.ean13TextInputLayout = ean13TextInputLayout;
        this.imagesRecyclerView = imagesRecyclerView;
        this.isbnEditText = isbnEditText;
        this.isbnGroup = isbnGroup;
        this.isbnScanImageView = isbnScanImageView;
        this.isbnTextInputLayout = isbnTextInputLayout;
        this.lowStockAlertCheckBox = lowStockAlertCheckBox;
        this.lowStockAlertLayout = lowStockAlertLayout;
        this.lowStockAlertTextView = lowStockAlertTextView;
        this.lowStockLevelEditText = lowStockLevelEditText;
        this.lowStockLevelTextInputLayout = lowStockLevelTextInputLayout;
        this.mainDataContainer = mainDataContainer;
        this.minQuantityEditText = minQuantityEditText;
        this.minQuantityTextInputLayout = minQuantityTextInputLayout;
        this.placeholder = placeholder;
        this.priceAndImpactTitleTextView = priceAndImpactTitleTextView;
        this.priceContainer = priceContainer;
        this.priceImpactEditText = priceImpactEditText;
        this.priceImpactTextInputLayout = priceImpactTextInputLayout;
        this.root = root;
        this.progressView = progressView;
        this.quantityEditText = quantityEditText;
        this.quantityTextInputLayout = quantityTextInputLayout;
        this.referenceEditText = referenceEditText;
        this.referenceTextInputLayout = referenceTextInputLayout;
        this.scrollView = scrollView;
        this.specificReferenceContainer = specificReferenceContainer;
        this.specificReferenceTitleTextView = specificReferenceTitleTextView;
        this.stockContainer = stockContainer;
        this.stockLocationEditText = stockLocationEditText;
        this.stockLocationTextInputLayout = stockLocationTextInputLayout;
        this.stockTitleTextView = stockTitleTextView;
        this.unitPriceImpactEditText = unitPriceImpactEditText;
        this.unitPriceImpactGroup = unitPriceImpactGroup;
        this.unitPriceImpactTextInputLayout = unitPriceImpactTextInputLayout;
        this.unitWeightImpactTextView = unitWeightImpactTextView;
        this.upcEditText = upcEditText;
        this.upcScanImageView = upcScanImageView;
        this.upcTextInputLayout = upcTextInputLayout;
        this.weightImpactEditText = weightImpactEditText;
        this.weightImpactInputLayout = weightImpactInputLayout;
    }

    /**
     * Returns rootView; for an instance made by bind this equals root, but a direct constructor
     * call may set the two apart.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only this three-argument form exists here; pass false with a null parent for a detached
     * tree, since true with a null parent throws a NullPointerException in addView.
     */
    public static FragmentProductCombinationEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the return is this layout's root even when attaching, which
        // bind needs because it casts that view to ConstraintLayout; with true, inflate would
        // return parent instead.
        View root = inflater.inflate(R.layout.fragment_product_combination_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws with the tree already inside parent.
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static FragmentProductCombinationEditBinding bind(View view) {
        // All lookups run before any null check, so a view of the wrong class throws
        // ClassCastException at its assignment first; with appBarLayout missing and a upcEditText
        // that is not a TextInputEditText, the exception comes from the upcEditText line, not from
        // the missing app bar.
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        View availabilityDateCoverView = view.findViewById(R.id.availabilityDateCoverView);
        TextInputEditText availabilityDateEditText = view.findViewById(R.id.availabilityDateEditText);
        ImageView availabilityDateImageView = view.findViewById(R.id.availabilityDateImageView);
        TextInputLayout availabilityDateTextInputLayout = view.findViewById(R.id.availabilityDateTextInputLayout);
        ImageView clearAvailabilityDateImageView = view.findViewById(R.id.clearAvailabilityDateImageView);
        TextInputEditText costPriceEditText = view.findViewById(R.id.costPriceEditText);
        TextInputLayout costPriceTextInputLayout = view.findViewById(R.id.costPriceTextInputLayout);
        TextView currencyCostPriceTextView = view.findViewById(R.id.currencyCostPriceTextView);
        TextView currencyPriceImpactTextTextView = view.findViewById(R.id.currencyPriceImpactTextTextView);
        TextView currencyUnitPriceImpactTextView = view.findViewById(R.id.currencyUnitPriceImpactTextView);
        CheckBox defaultCombinationCheckBox = view.findViewById(R.id.defaultCombinationCheckBox);
        ConstraintLayout defaultCombinationLayout = view.findViewById(R.id.defaultCombinationLayout);
        TextView defaultCombinationTextView = view.findViewById(R.id.defaultCombinationTextView);
        TextInputEditText ean13EditText = view.findViewById(R.id.ean13EditText);
        ImageView ean13ScanImageView = view.findViewById(R.id.ean13ScanImageView);
        TextInputLayout ean13TextInputLayout = view.findViewById(R.id.ean13TextInputLayout);
        RecyclerView imagesRecyclerView = view.findViewById(R.id.imagesRecyclerView);
        TextInputEditText isbnEditText = view.findViewById(R.id.isbnEditText);
        Group isbnGroup = view.findViewById(R.id.isbnGroup);
        ImageView isbnScanImageView = view.findViewById(R.id.isbnScanImageView);
        TextInputLayout isbnTextInputLayout = view.findViewById(R.id.isbnTextInputLayout);
        CheckBox lowStockAlertCheckBox = view.findViewById(R.id.lowStockAlertCheckBox);
        ConstraintLayout lowStockAlertLayout = view.findViewById(R.id.lowStockAlertLayout);
        TextView lowStockAlertTextView = view.findViewById(R.id.lowStockAlertTextView);
        TextInputEditText lowStockLevelEditText = view.findViewById(R.id.lowStockLevelEditText);
        TextInputLayout lowStockLevelTextInputLayout = view.findViewById(R.id.lowStockLevelTextInputLayout);
        ConstraintLayout mainDataContainer = view.findViewById(R.id.mainDataContainer);
        TextInputEditText minQuantityEditText = view.findViewById(R.id.minQuantityEditText);
        TextInputLayout minQuantityTextInputLayout = view.findViewById(R.id.minQuantityTextInputLayout);
        Placeholder placeholder = view.findViewById(R.id.placeholder);
        TextView priceAndImpactTitleTextView = view.findViewById(R.id.priceAndImpactTitleTextView);
        ConstraintLayout priceContainer = view.findViewById(R.id.priceContainer);
        TextInputEditText priceImpactEditText = view.findViewById(R.id.priceImpactEditText);
        TextInputLayout priceImpactTextInputLayout = view.findViewById(R.id.priceImpactTextInputLayout);
        ProgressView progressView = view.findViewById(R.id.progressView);
        TextInputEditText quantityEditText = view.findViewById(R.id.quantityEditText);
        TextInputLayout quantityTextInputLayout = view.findViewById(R.id.quantityTextInputLayout);
        TextInputEditText referenceEditText = view.findViewById(R.id.referenceEditText);
        TextInputLayout referenceTextInputLayout = view.findViewById(R.id.referenceTextInputLayout);
        NestedScrollView scrollView = view.findViewById(R.id.scrollView);
        ConstraintLayout specificReferenceContainer = view.findViewById(R.id.specificReferenceContainer);
        TextView specificReferenceTitleTextView = view.findViewById(R.id.specificReferenceTitleTextView);
        ConstraintLayout stockContainer = view.findViewById(R.id.stockContainer);
        TextInputEditText stockLocationEditText = view.findViewById(R.id.stockLocationEditText);
        TextInputLayout stockLocationTextInputLayout = view.findViewById(R.id.stockLocationTextInputLayout);
        TextView stockTitleTextView = view.findViewById(R.id.stockTitleTextView);
        TextInputEditText unitPriceImpactEditText = view.findViewById(R.id.unitPriceImpactEditText);
        Group unitPriceImpactGroup = view.findViewById(R.id.unitPriceImpactGroup);
        TextInputLayout unitPriceImpactTextInputLayout = view.findViewById(R.id.unitPriceImpactTextInputLayout);
        TextView unitWeightImpactTextView = view.findViewById(R.id.unitWeightImpactTextView);
        TextInputEditText upcEditText = view.findViewById(R.id.upcEditText);
        ImageView upcScanImageView = view.findViewById(R.id.upcScanImageView);
        TextInputLayout upcTextInputLayout = view.findViewById(R.id.upcTextInputLayout);
        TextInputEditText weightImpactEditText = view.findViewById(R.id.weightImpactEditText);
        TextInputLayout weightImpactInputLayout = view.findViewById(R.id.weightImpactInputLayout);
        // ids and found are parallel, 56 entries each, and ids[i] names the view stored at
        // found[i]; an addition must go to the same position in both arrays or the message names
        // the wrong id, and a shorter found array would throw ArrayIndexOutOfBoundsException in
        // the loop.
        int[] ids = {R.id.appBarLayout, R.id.availabilityDateCoverView, R.id.availabilityDateEditText, R.id.availabilityDateImageView, R.id.availabilityDateTextInputLayout, R.id.clearAvailabilityDateImageView, R.id.costPriceEditText, R.id.costPriceTextInputLayout, R.id.currencyCostPriceTextView, R.id.currencyPriceImpactTextTextView, R.id.currencyUnitPriceImpactTextView, R.id.defaultCombinationCheckBox, R.id.defaultCombinationLayout, R.id.defaultCombinationTextView, R.id.ean13EditText, R.id.ean13ScanImageView, R.id.ean13TextInputLayout, R.id.imagesRecyclerView, R.id.isbnEditText, R.id.isbnGroup, R.id.isbnScanImageView, R.id.isbnTextInputLayout, R.id.lowStockAlertCheckBox, R.id.lowStockAlertLayout, R.id.lowStockAlertTextView, R.id.lowStockLevelEditText, R.id.lowStockLevelTextInputLayout, R.id.mainDataContainer, R.id.minQuantityEditText, R.id.minQuantityTextInputLayout, R.id.placeholder, R.id.priceAndImpactTitleTextView, R.id.priceContainer, R.id.priceImpactEditText, R.id.priceImpactTextInputLayout, R.id.progressView, R.id.quantityEditText, R.id.quantityTextInputLayout, R.id.referenceEditText, R.id.referenceTextInputLayout, R.id.scrollView, R.id.specificReferenceContainer, R.id.specificReferenceTitleTextView, R.id.stockContainer, R.id.stockLocationEditText, R.id.stockLocationTextInputLayout, R.id.stockTitleTextView, R.id.unitPriceImpactEditText, R.id.unitPriceImpactGroup, R.id.unitPriceImpactTextInputLayout, R.id.unitWeightImpactTextView, R.id.upcEditText, R.id.upcScanImageView, R.id.upcTextInputLayout, R.id.weightImpactEditText, R.id.weightImpactInputLayout};
        View[] found = {appBarLayout, availabilityDateCoverView, availabilityDateEditText, availabilityDateImageView, availabilityDateTextInputLayout, clearAvailabilityDateImageView, costPriceEditText, costPriceTextInputLayout, currencyCostPriceTextView, currencyPriceImpactTextTextView, currencyUnitPriceImpactTextView, defaultCombinationCheckBox, defaultCombinationLayout, defaultCombinationTextView, ean13EditText, ean13ScanImageView, ean13TextInputLayout, imagesRecyclerView, isbnEditText, isbnGroup, isbnScanImageView, isbnTextInputLayout, lowStockAlertCheckBox, lowStockAlertLayout, lowStockAlertTextView, lowStockLevelEditText, lowStockLevelTextInputLayout, mainDataContainer, minQuantityEditText, minQuantityTextInputLayout, placeholder, priceAndImpactTitleTextView, priceContainer, priceImpactEditText, priceImpactTextInputLayout, progressView, quantityEditText, quantityTextInputLayout, referenceEditText, referenceTextInputLayout, scrollView, specificReferenceContainer, specificReferenceTitleTextView, stockContainer, stockLocationEditText, stockLocationTextInputLayout, stockTitleTextView, unitPriceImpactEditText, unitPriceImpactGroup, unitPriceImpactTextInputLayout, unitWeightImpactTextView, upcEditText, upcScanImageView, upcTextInputLayout, weightImpactEditText, weightImpactInputLayout};
        // Checks in array order and stops at the first null; with quantityEditText absent, for
        // example, found[36] is null, ids[36] is R.id.quantityEditText, and any later missing
        // views go unreported.
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                // getResourceName gives the package:type/entry form, so the message shows the id's
                // name instead of its number.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // view is cast twice, first for rootView and again for root at position 37, so both fields
        // reference the same layout; a root that is not a ConstraintLayout throws
        // ClassCastException here, only after all 56 null checks passed.
        return new FragmentProductCombinationEditBinding((ConstraintLayout) view, appBarLayout, availabilityDateCoverView, availabilityDateEditText, availabilityDateImageView, availabilityDateTextInputLayout, clearAvailabilityDateImageView, costPriceEditText, costPriceTextInputLayout, currencyCostPriceTextView, currencyPriceImpactTextTextView, currencyUnitPriceImpactTextView, defaultCombinationCheckBox, defaultCombinationLayout, defaultCombinationTextView, ean13EditText, ean13ScanImageView, ean13TextInputLayout, imagesRecyclerView, isbnEditText, isbnGroup, isbnScanImageView, isbnTextInputLayout, lowStockAlertCheckBox, lowStockAlertLayout, lowStockAlertTextView, lowStockLevelEditText, lowStockLevelTextInputLayout, mainDataContainer, minQuantityEditText, minQuantityTextInputLayout, placeholder, priceAndImpactTitleTextView, priceContainer, priceImpactEditText, priceImpactTextInputLayout, (ConstraintLayout) view, progressView, quantityEditText, quantityTextInputLayout, referenceEditText, referenceTextInputLayout, scrollView, specificReferenceContainer, specificReferenceTitleTextView, stockContainer, stockLocationEditText, stockLocationTextInputLayout, stockTitleTextView, unitPriceImpactEditText, unitPriceImpactGroup, unitPriceImpactTextInputLayout, unitWeightImpactTextView, upcEditText, upcScanImageView, upcTextInputLayout, weightImpactEditText, weightImpactInputLayout);
    }
}
