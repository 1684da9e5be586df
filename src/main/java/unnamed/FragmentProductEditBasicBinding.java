/*
 * Holds typed references to the views of the basic product-edit layout, whose root is a
 * NestedScrollView, so callers read fields instead of searching the tree. inflate builds the tree
 * from the layout resource, optionally attaches it to the parent, and passes the root to bind.
 * bind looks up every listed child by id, throws if any is absent, and calls the constructor. The
 * constructor stores each view under its id-based name, then stores many of the same objects again
 * under second names, so a change made through either field is seen through both. The root is
 * stored twice, as rootView and scrollView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_edit_basic.xml, written by hand from the layout (no ViewBinding generation): the
 * fields are named after the view ids, the constructor takes them in the order its caller passes.
 */
public final class FragmentProductEditBasicBinding {

    /**
     * The view handed to bind, cast to NestedScrollView; scrollView holds the same object, and
     * neither is looked up by id or covered by the missing-view check.
     */
    public final NestedScrollView rootView;
    public final ConstraintLayout basicLayout;
    public final ImageView brandIcon;
    public final ConstraintLayout brandLayout;
    public final TextView brandNameTextView;
    public final TextView brandTextView;
    public final ImageView categoriesIcon;
    public final ConstraintLayout categoriesLayout;
    public final TextView categoriesSubtitleTextView;
    public final TextView categoriesTextView;
    public final ConstraintLayout contentLayout;
    public final ImageView descriptionIcon;
    public final ConstraintLayout descriptionLayout;
    public final TextView descriptionSubTextTextView;
    public final TextView descriptionTextView;
    public final ImageView editPriceImageView;
    public final ImageView editQuantityImageView;
    public final ImageView featuresIcon;
    public final ConstraintLayout featuresLayout;
    public final TextView featuresSubtitleTextView;
    public final TextView featuresTextView;
    /**
     * Only found and stored here; no adapter or layout manager is set on it in this class.
     */
    public final RecyclerView imagesRecyclerView;
    public final ConstraintLayout optionsLayout;
    public final ImageView optionsProductIcon;
    public final TextView optionsSubtextTextView;
    public final TextView optionsTextView;
    /**
     * Placeholder is a custom view type, but bind treats it like any other child: it must be
     * present or binding fails.
     */
    public final Placeholder placeholder;
    public final TextInputEditText priceTextInputEditText;
    public final TextInputLayout priceTextInputLayout;
    public final TextView priceWithAdditionalRuleTextView;
    public final TextInputEditText productNameTextInputEditText;
    public final TextInputLayout productNameTextInputLayout;
    public final ConstraintLayout productStatusLayout;
    public final SwitchCompat productStatusSwitch;
    public final TextView productStatusTextView;
    public final TextInputEditText quantityTextInputEditText;
    public final TextInputLayout quantityTextInputLayout;
    public final TextInputEditText referenceTextInputEditText;
    public final TextInputLayout referenceTextInputLayout;
    public final ImageView relatedProductsIcon;
    public final ConstraintLayout relatedProductsLayout;
    public final TextView relatedProductsSubtitleTextView;
    public final TextView relatedProductsTextView;
    /**
     * Never looked up by its own id; the constructor receives the root here, so scrollView ==
     * rootView, and this holder has no separate inner scroll container.
     */
    public final NestedScrollView scrollView;
    public final ImageView shortDescriptionIcon;
    public final ConstraintLayout shortDescriptionLayout;
    public final TextView shortDescriptionSubtextTextView;
    public final TextView shortDescriptionTextView;

    /** The same views under the names the tab's state renderer (BasicStateRenderer) reads. */
    public final TextInputEditText nameEditText;
    /**
     * Like nameEditText, this field is the same object as a primary field, here
     * productNameTextInputLayout; it is set from the constructor parameter, not passed in
     * separately.
     */
    public final TextInputLayout nameInputLayout;
    public final TextInputEditText referenceEditText;
    public final TextInputEditText quantityEditText;
    public final TextInputEditText priceEditText;
    public final SwitchCompat statusSwitch;
    public final TextView statusTextView;
    /**
     * The status names point to the subtext views under the description rows, not to the row
     * headings.
     */
    public final TextView descriptionStatusTextView;
    public final TextView shortDescriptionStatusTextView;
    /**
     * The title names point to each row's heading view (for example brandTextView), not to the
     * subtitle or value views; brandNameTextView has no second name.
     */
    public final TextView brandTitleTextView;
    public final TextView categoriesTitleTextView;
    public final TextView featuresTitleTextView;
    public final TextView relatedProductsTitleTextView;
    /**
     * Same object as quantityTextInputLayout; besides nameInputLayout it is the only input layout
     * with a second name, so the price and reference layouts are reached only through their
     * primary fields.
     */
    public final TextInputLayout quantityLayout;
    /** The view the manufacturer popup opens at (the brand row). */
    public final ConstraintLayout anchorView;

    /**
     * Performs no null or type checks; the second-name fields are derived from the parameters
     * rather than passed separately, so they cannot point to different views than their primary
     * fields.
     */
    public FragmentProductEditBasicBinding(NestedScrollView rootView, ConstraintLayout basicLayout, ImageView brandIcon, ConstraintLayout brandLayout, TextView brandNameTextView, TextView brandTextView, ImageView categoriesIcon, ConstraintLayout categoriesLayout, TextView categoriesSubtitleTextView, TextView categoriesTextView, ConstraintLayout contentLayout, ImageView descriptionIcon, ConstraintLayout descriptionLayout, TextView descriptionSubTextTextView, TextView descriptionTextView, ImageView editPriceImageView, ImageView editQuantityImageView, ImageView featuresIcon, ConstraintLayout featuresLayout, TextView featuresSubtitleTextView, TextView featuresTextView, RecyclerView imagesRecyclerView, ConstraintLayout optionsLayout, ImageView optionsProductIcon, TextView optionsSubtextTextView, TextView optionsTextView, Placeholder placeholder, TextInputEditText priceTextInputEditText, TextInputLayout priceTextInputLayout, TextView priceWithAdditionalRuleTextView, TextInputEditText productNameTextInputEditText, TextInputLayout productNameTextInputLayout, ConstraintLayout productStatusLayout, SwitchCompat productStatusSwitch, TextView productStatusTextView, TextInputEditText quantityTextInputEditText, TextInputLayout quantityTextInputLayout, TextInputEditText referenceTextInputEditText, TextInputLayout referenceTextInputLayout, ImageView relatedProductsIcon, ConstraintLayout relatedProductsLayout, TextView relatedProductsSubtitleTextView, TextView relatedProductsTextView, NestedScrollView scrollView, ImageView shortDescriptionIcon, ConstraintLayout shortDescriptionLayout, TextView shortDescriptionSubtextTextView, TextView shortDescriptionTextView) {
        this.rootView = rootView;
        this.basicLayout = basicLayout;
        this.brandIcon = brandIcon;
        this.brandLayout = brandLayout;
        this.brandNameTextView = brandNameTextView;
        this.brandTextView = brandTextView;
        this.categoriesIcon = categoriesIcon;
        this.categoriesLayout = categoriesLayout;
        this.categoriesSubtitleTextView = categoriesSubtitleTextView;
        this.categoriesTextView = categoriesTextView;
        this.contentLayout = contentLayout;
        this.descriptionIcon = descriptionIcon;
        this.descriptionLayout = descriptionLayout;
        this.descriptionSubTextTextView = descriptionSubTextTextView;
        this.descriptionTextView = descriptionTextView;
        this.editPriceImageView = editPriceImageView;
        this.editQuantityImageView = editQuantityImageView;
        this.featuresIcon = featuresIcon;
        this.featuresLayout = featuresLayout;
        this.featuresSubtitleTextView = featuresSubtitleTextView;
        this.featuresTextView = featuresTextView;
        this.imagesRecyclerView = imagesRecyclerView;
        this.optionsLayout = optionsLayout;
        this.optionsProductIcon = optionsProductIcon;
        this.optionsSubtextTextView = optionsSubtextTextView;
        this.optionsTextView = optionsTextView;
        this.placeholder = placeholder;
        this.priceTextInputEditText = priceTextInputEditText;
        this.priceTextInputLayout = priceTextInputLayout;
        this.priceWithAdditionalRuleTextView = priceWithAdditionalRuleTextView;
        this.productNameTextInputEditText = productNameTextInputEditText;
        this.productNameTextInputLayout = productNameTextInputLayout;
        this.productStatusLayout = productStatusLayout;
        this.productStatusSwitch = productStatusSwitch;
        this.productStatusTextView = productStatusTextView;
        this.quantityTextInputEditText = quantityTextInputEditText;
        this.quantityTextInputLayout = quantityTextInputLayout;
        this.referenceTextInputEditText = referenceTextInputEditText;
        this.referenceTextInputLayout = referenceTextInputLayout;
        this.relatedProductsIcon = relatedProductsIcon;
        this.relatedProductsLayout = relatedProductsLayout;
        this.relatedProductsSubtitleTextView = relatedProductsSubtitleTextView;
        this.relatedProductsTextView = relatedProductsTextView;
        this.scrollView = scrollView;
        this.shortDescriptionIcon = shortDescriptionIcon;
        this.shortDescriptionLayout = shortDescriptionLayout;
        this.shortDescriptionSubtextTextView = shortDescriptionSubtextTextView;
        this.shortDescriptionTextView = shortDescriptionTextView;
        // From here each second name is assigned from a parameter that was already stored above,
        // so each pair of fields shares one view; these lines read parameters, not fields, so
        // their order relative to the block above does not matter.
        this.nameEditText = productNameTextInputEditText;
        this.nameInputLayout = productNameTextInputLayout;
        this.referenceEditText = referenceTextInputEditText;
        this.quantityEditText = quantityTextInputEditText;
        this.priceEditText = priceTextInputEditText;
        this.statusSwitch = productStatusSwitch;
        this.statusTextView = productStatusTextView;
        // Spelled as the ids are: descriptionSubTextTextView has a capital T in SubText, while
        // shortDescriptionSubtextTextView uses a lower-case t, so renaming one id means checking
        // both spellings here.
        this.descriptionStatusTextView = descriptionSubTextTextView;
        this.shortDescriptionStatusTextView = shortDescriptionSubtextTextView;
        // The title names take the heading views (brandTextView, categoriesTextView,
        // featuresTextView, relatedProductsTextView), not the matching subtitle views.
        this.brandTitleTextView = brandTextView;
        this.categoriesTitleTextView = categoriesTextView;
        this.featuresTitleTextView = featuresTextView;
        this.relatedProductsTitleTextView = relatedProductsTextView;
        this.quantityLayout = quantityTextInputLayout;
        // Same object as brandLayout, so a listener, visibility change or position read through
        // anchorView applies to the brand row itself.
        this.anchorView = brandLayout;
    }

    /**
     * Returns the NestedScrollView root, which is also the object stored in scrollView.
     */
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is then
     * called on it.
     */
    public static FragmentProductEditBasicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
        // parent's type while leaving the tree detached until the optional addView below.
        View root = inflater.inflate(R.layout.fragment_product_edit_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached; lookups search only this tree, so
        // the result is the same in both cases.
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static FragmentProductEditBasicBinding bind(View view) {
        // findViewById returns null for an absent id, which the loop below catches; a view of the
        // wrong class under an id instead throws ClassCastException at this assignment, before any
        // missing view is reported.
        ConstraintLayout basicLayout = view.findViewById(R.id.basicLayout);
        ImageView brandIcon = view.findViewById(R.id.brandIcon);
        ConstraintLayout brandLayout = view.findViewById(R.id.brandLayout);
        TextView brandNameTextView = view.findViewById(R.id.brandNameTextView);
        TextView brandTextView = view.findViewById(R.id.brandTextView);
        ImageView categoriesIcon = view.findViewById(R.id.categoriesIcon);
        ConstraintLayout categoriesLayout = view.findViewById(R.id.categoriesLayout);
        TextView categoriesSubtitleTextView = view.findViewById(R.id.categoriesSubtitleTextView);
        TextView categoriesTextView = view.findViewById(R.id.categoriesTextView);
        ConstraintLayout contentLayout = view.findViewById(R.id.contentLayout);
        ImageView descriptionIcon = view.findViewById(R.id.descriptionIcon);
        ConstraintLayout descriptionLayout = view.findViewById(R.id.descriptionLayout);
        TextView descriptionSubTextTextView = view.findViewById(R.id.descriptionSubTextTextView);
        TextView descriptionTextView = view.findViewById(R.id.descriptionTextView);
        ImageView editPriceImageView = view.findViewById(R.id.editPriceImageView);
        ImageView editQuantityImageView = view.findViewById(R.id.editQuantityImageView);
        ImageView featuresIcon = view.findViewById(R.id.featuresIcon);
        ConstraintLayout featuresLayout = view.findViewById(R.id.featuresLayout);
        TextView featuresSubtitleTextView = view.findViewById(R.id.featuresSubtitleTextView);
        TextView featuresTextView = view.findViewById(R.id.featuresTextView);
        RecyclerView imagesRecyclerView = view.findViewById(R.id.imagesRecyclerView);
        ConstraintLayout optionsLayout = view.findViewById(R.id.optionsLayout);
        ImageView optionsProductIcon = view.findViewById(R.id.optionsProductIcon);
        TextView optionsSubtextTextView = view.findViewById(R.id.optionsSubtextTextView);
        TextView optionsTextView = view.findViewById(R.id.optionsTextView);
        Placeholder placeholder = view.findViewById(R.id.placeholder);
        TextInputEditText priceTextInputEditText = view.findViewById(R.id.priceTextInputEditText);
        TextInputLayout priceTextInputLayout = view.findViewById(R.id.priceTextInputLayout);
        TextView priceWithAdditionalRuleTextView = view.findViewById(R.id.priceWithAdditionalRuleTextView);
        TextInputEditText productNameTextInputEditText = view.findViewById(R.id.productNameTextInputEditText);
        TextInputLayout productNameTextInputLayout = view.findViewById(R.id.productNameTextInputLayout);
        ConstraintLayout productStatusLayout = view.findViewById(R.id.productStatusLayout);
        SwitchCompat productStatusSwitch = view.findViewById(R.id.productStatusSwitch);
        TextView productStatusTextView = view.findViewById(R.id.productStatusTextView);
        TextInputEditText quantityTextInputEditText = view.findViewById(R.id.quantityTextInputEditText);
        TextInputLayout quantityTextInputLayout = view.findViewById(R.id.quantityTextInputLayout);
        TextInputEditText referenceTextInputEditText = view.findViewById(R.id.referenceTextInputEditText);
        TextInputLayout referenceTextInputLayout = view.findViewById(R.id.referenceTextInputLayout);
        ImageView relatedProductsIcon = view.findViewById(R.id.relatedProductsIcon);
        ConstraintLayout relatedProductsLayout = view.findViewById(R.id.relatedProductsLayout);
        TextView relatedProductsSubtitleTextView = view.findViewById(R.id.relatedProductsSubtitleTextView);
        TextView relatedProductsTextView = view.findViewById(R.id.relatedProductsTextView);
        ImageView shortDescriptionIcon = view.findViewById(R.id.shortDescriptionIcon);
        ConstraintLayout shortDescriptionLayout = view.findViewById(R.id.shortDescriptionLayout);
        TextView shortDescriptionSubtextTextView = view.findViewById(R.id.shortDescriptionSubtextTextView);
        TextView shortDescriptionTextView = view.findViewById(R.id.shortDescriptionTextView);
        // ids and found must stay aligned position by position, because the loop reports ids[i]
        // for a null found[i]; a view added to one array but not at the same index in the other
        // names the wrong id or overruns found.
        int[] ids = {R.id.basicLayout, R.id.brandIcon, R.id.brandLayout, R.id.brandNameTextView, R.id.brandTextView, R.id.categoriesIcon, R.id.categoriesLayout, R.id.categoriesSubtitleTextView, R.id.categoriesTextView, R.id.contentLayout, R.id.descriptionIcon, R.id.descriptionLayout, R.id.descriptionSubTextTextView, R.id.descriptionTextView, R.id.editPriceImageView, R.id.editQuantityImageView, R.id.featuresIcon, R.id.featuresLayout, R.id.featuresSubtitleTextView, R.id.featuresTextView, R.id.imagesRecyclerView, R.id.optionsLayout, R.id.optionsProductIcon, R.id.optionsSubtextTextView, R.id.optionsTextView, R.id.placeholder, R.id.priceTextInputEditText, R.id.priceTextInputLayout, R.id.priceWithAdditionalRuleTextView, R.id.productNameTextInputEditText, R.id.productNameTextInputLayout, R.id.productStatusLayout, R.id.productStatusSwitch, R.id.productStatusTextView, R.id.quantityTextInputEditText, R.id.quantityTextInputLayout, R.id.referenceTextInputEditText, R.id.referenceTextInputLayout, R.id.relatedProductsIcon, R.id.relatedProductsLayout, R.id.relatedProductsSubtitleTextView, R.id.relatedProductsTextView, R.id.shortDescriptionIcon, R.id.shortDescriptionLayout, R.id.shortDescriptionSubtextTextView, R.id.shortDescriptionTextView};
        View[] found = {basicLayout, brandIcon, brandLayout, brandNameTextView, brandTextView, categoriesIcon, categoriesLayout, categoriesSubtitleTextView, categoriesTextView, contentLayout, descriptionIcon, descriptionLayout, descriptionSubTextTextView, descriptionTextView, editPriceImageView, editQuantityImageView, featuresIcon, featuresLayout, featuresSubtitleTextView, featuresTextView, imagesRecyclerView, optionsLayout, optionsProductIcon, optionsSubtextTextView, optionsTextView, placeholder, priceTextInputEditText, priceTextInputLayout, priceWithAdditionalRuleTextView, productNameTextInputEditText, productNameTextInputLayout, productStatusLayout, productStatusSwitch, productStatusTextView, quantityTextInputEditText, quantityTextInputLayout, referenceTextInputEditText, referenceTextInputLayout, relatedProductsIcon, relatedProductsLayout, relatedProductsSubtitleTextView, relatedProductsTextView, shortDescriptionIcon, shortDescriptionLayout, shortDescriptionSubtextTextView, shortDescriptionTextView};
        // Checks run in array order and stop at the first hit: if placeholder (index 25) and
        // priceTextInputEditText (index 26) are both absent, only placeholder is reported.
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                // getResourceName gives the package:type/entry form of the missing id, which is
                // appended to the fixed prefix.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast and passed twice, once as rootView and again in the slot between
        // relatedProductsTextView and shortDescriptionIcon, which becomes scrollView; the cast
        // throws ClassCastException unless the given view is a NestedScrollView.
        return new FragmentProductEditBasicBinding((NestedScrollView) view, basicLayout, brandIcon, brandLayout, brandNameTextView, brandTextView, categoriesIcon, categoriesLayout, categoriesSubtitleTextView, categoriesTextView, contentLayout, descriptionIcon, descriptionLayout, descriptionSubTextTextView, descriptionTextView, editPriceImageView, editQuantityImageView, featuresIcon, featuresLayout, featuresSubtitleTextView, featuresTextView, imagesRecyclerView, optionsLayout, optionsProductIcon, optionsSubtextTextView, optionsTextView, placeholder, priceTextInputEditText, priceTextInputLayout, priceWithAdditionalRuleTextView, productNameTextInputEditText, productNameTextInputLayout, productStatusLayout, productStatusSwitch, productStatusTextView, quantityTextInputEditText, quantityTextInputLayout, referenceTextInputEditText, referenceTextInputLayout, relatedProductsIcon, relatedProductsLayout, relatedProductsSubtitleTextView, relatedProductsTextView, (NestedScrollView) view, shortDescriptionIcon, shortDescriptionLayout, shortDescriptionSubtextTextView, shortDescriptionTextView);
    }
}
