/*
 * Holds the views of the product details layout in final fields and builds itself in two ways.
 * inflate creates the layout and passes its root to bind. bind looks up each child by id, stops at
 * the first one missing, and then calls the constructor. The constructor only stores what it
 * receives, plus a second set of value-view fields that point at the same objects as fields above.
 * getRoot hands out the swipe refresh root for the screen to show.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.rd.PageIndicatorView;
import net.cachapa.expandablelayout.ExpandableLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.prestashop.R;

/**
 * Views of res/layout/fragment_product_details.xml (the product details screen). Written by hand from
 * the layout; the root view is the swipe refresh layout, passed first as root and again as
 * swipeRefreshLayout.
 */
public final class ProductDetailsBinding {

    /**
     * The view that bind received, cast; a root of any other type makes bind throw
     * ClassCastException.
     */
    public final CustomSwipeRefreshLayout rootView;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final TextView combinationsCountTextView;
    /**
     * Bound from R.id.content of the app's own R class, not android.R.id.content.
     */
    public final NestedScrollView content;
    /**
     * Rows come as pairs: each TitleTextView labels a row, and the matching ValueTextView holds
     * its value. The value views are reachable again through the alias fields further down.
     */
    public final TextView costPriceTitleTextView;
    public final TextView costPriceValueTextView;
    /**
     * Each collapsible block has an ExpandableLayout body, a ConstraintLayout title holding title
     * and subtitle texts, and an ImageView icon; this class only stores them.
     */
    public final ExpandableLayout descriptionBlock;
    public final ImageView descriptionBlockExpandedIcon;
    public final TextView descriptionBlockSubtitleText;
    public final ConstraintLayout descriptionBlockTitle;
    public final TextView descriptionBlockTitleText;
    public final ConstraintLayout descriptionContainerLayout;
    public final FrameLayout descriptionFrameLayout;
    /**
     * Typed WebView, so TextView calls such as setText are not available on it; the same holds for
     * shortDescriptionValueTextView.
     */
    public final WebView descriptionValueTextView;
    public final TextView ean13TitleTextView;
    public final FloatingActionButton editProductButton;
    /**
     * The value view of the ean13 row; the same object is also stored as eanTextView.
     */
    public final TextView ena13ValueTextView;
    public final ExpandableLayout generalBlock;
    public final ImageView generalBlockExpandableIcon;
    public final TextView generalBlockSubtitleText;
    public final ConstraintLayout generalBlockTitle;
    public final TextView generalBlockTitleText;
    /**
     * Guidelines have no content of their own, yet bind requires them like every other view, so
     * deleting one from the layout makes binding fail.
     */
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final ViewPager imageViewPager;
    public final TextView isbnTitleTextView;
    public final TextView isbnValueTextView;
    public final ConstraintLayout mainProductDataContainer;
    public final TextView noDescriptionTextView;
    public final TextView noShortDescriptionTextView;
    public final PageIndicatorView pageIndicatorView;
    public final Placeholder placeholder;
    public final ExpandableLayout pricingBlock;
    public final ImageView pricingBlockExpandableIcon;
    /**
     * The same object is also stored as secondCostPriceTextView, so text written through either
     * field lands in this subtitle.
     */
    public final TextView pricingBlockSubtitleText;
    public final ConstraintLayout pricingBlockTitle;
    public final TextView pricingBlockTitleText;
    public final ConstraintLayout productDataContainer;
    public final TextView productIdTextView;
    public final TextView productNameTextView;
    public final ConstraintLayout productTypeContainer;
    public final ImageView productTypeImageView;
    public final TextView productTypeTextView;
    public final ProgressView progressView;
    public final TextView quantityTitleTextView;
    public final TextView quantityValueTextView;
    public final TextView referenceTitleTextView;
    public final TextView referenceValueTextView;
    public final TextView retailPriceWithoutTaxTitleTextView;
    public final TextView retailPriceWithoutTaxValueTextView;
    public final ExpandableLayout shortDescriptionBlock;
    public final ImageView shortDescriptionBlockExpandedIcon;
    public final TextView shortDescriptionBlockSubtitleText;
    public final ConstraintLayout shortDescriptionBlockTitle;
    public final TextView shortDescriptionBlockTitleText;
    public final ConstraintLayout shortDescriptionContainerLayout;
    public final FrameLayout shortDescriptionFrameLayout;
    public final WebView shortDescriptionValueTextView;
    public final ConstraintLayout statusBlock;
    public final Guideline statusGuideline;
    public final TextView statusTitleTextView;
    public final TextView statusValueTextView;
    /**
     * The same object as rootView; a change made through either reference shows in both.
     */
    public final CustomSwipeRefreshLayout swipeRefreshLayout;
    public final TextView taxRuleTitleTextView;
    /**
     * Also stored as wholesalePriceTextView, so either field writes to the tax rule value row.
     */
    public final TextView taxRuleValueTextView;
    public final Toolbar toolbar;
    public final TextView totalOrderedTitleTextView;
    public final TextView totalOrderedValueTextView;
    public final TextView upcTitleTextView;
    public final TextView upcValueTextView;

    // The value views under the names ProductDetailsBinder reads (the pricing block subtitle
    // repeats the cost price; the tax rule row shows the DAO's taxRule column).
    public final TextView referenceTextView;
    /**
     * The same object as ena13ValueTextView.
     */
    public final TextView eanTextView;
    public final TextView upcTextView;
    public final TextView isbnTextView;
    public final TextView costPriceTextView;
    /**
     * The same object as pricingBlockSubtitleText, not a separate cost price view.
     */
    public final TextView secondCostPriceTextView;
    public final TextView retailPriceTextView;
    /**
     * The same object as taxRuleValueTextView.
     */
    public final TextView wholesalePriceTextView;
    public final TextView quantityTextView;
    public final TextView totalOrderedTextView;
    /**
     * Each alias here refers to a view that also has its own field above, so no view is held only
     * under an alias name.
     */
    public final TextView statusTextView;

    /**
     * Parameters follow the field order, alphabetical by field name. Many are TextViews, so a
     * swapped pair still compiles and quietly stores views in the wrong fields. Callers other than
     * bind must pass the same root object for rootView and swipeRefreshLayout to keep the two
     * fields consistent.
     */
    public ProductDetailsBinding(CustomSwipeRefreshLayout rootView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, TextView combinationsCountTextView, NestedScrollView content, TextView costPriceTitleTextView, TextView costPriceValueTextView, ExpandableLayout descriptionBlock, ImageView descriptionBlockExpandedIcon, TextView descriptionBlockSubtitleText, ConstraintLayout descriptionBlockTitle, TextView descriptionBlockTitleText, ConstraintLayout descriptionContainerLayout, FrameLayout descriptionFrameLayout, WebView descriptionValueTextView, TextView ean13TitleTextView, FloatingActionButton editProductButton, TextView ena13ValueTextView, ExpandableLayout generalBlock, ImageView generalBlockExpandableIcon, TextView generalBlockSubtitleText, ConstraintLayout generalBlockTitle, TextView generalBlockTitleText, Guideline guideline2, Guideline guideline3, ViewPager imageViewPager, TextView isbnTitleTextView, TextView isbnValueTextView, ConstraintLayout mainProductDataContainer, TextView noDescriptionTextView, TextView noShortDescriptionTextView, PageIndicatorView pageIndicatorView, Placeholder placeholder, ExpandableLayout pricingBlock, ImageView pricingBlockExpandableIcon, TextView pricingBlockSubtitleText, ConstraintLayout pricingBlockTitle, TextView pricingBlockTitleText, ConstraintLayout productDataContainer, TextView productIdTextView, TextView productNameTextView, ConstraintLayout productTypeContainer, ImageView productTypeImageView, TextView productTypeTextView, ProgressView progressView, TextView quantityTitleTextView, TextView quantityValueTextView, TextView referenceTitleTextView, TextView referenceValueTextView, TextView retailPriceWithoutTaxTitleTextView, TextView retailPriceWithoutTaxValueTextView, ExpandableLayout shortDescriptionBlock, ImageView shortDescriptionBlockExpandedIcon, TextView shortDescriptionBlockSubtitleText, ConstraintLayout shortDescriptionBlockTitle, TextView shortDescriptionBlockTitleText, ConstraintLayout shortDescriptionContainerLayout, FrameLayout shortDescriptionFrameLayout, WebView shortDescriptionValueTextView, ConstraintLayout statusBlock, Guideline statusGuideline, TextView statusTitleTextView, TextView statusValueTextView, CustomSwipeRefreshLayout swipeRefreshLayout, TextView taxRuleTitleTextView, TextView taxRuleValueTextView, Toolbar toolbar, TextView totalOrderedTitleTextView, TextView totalOrderedValueTextView, TextView upcTitleTextView, TextView upcValueTextView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.combinationsCountTextView = combinationsCountTextView;
        this.content = content;
        this.costPriceTitleTextView = costPriceTitleTextView;
        this.costPriceValueTextView = costPriceValueTextView;
        this.descriptionBlock = descriptionBlock;
        this.descriptionBlockExpandedIcon = descriptionBlockExpandedIcon;
        this.descriptionBlockSubtitleText = descriptionBlockSubtitleText;
        this.descriptionBlockTitle = descriptionBlockTitle;
        this.descriptionBlockTitleText = descriptionBlockTitleText;
        this.descriptionContainerLayout = descriptionContainerLayout;
        this.descriptionFrameLayout = descriptionFrameLayout;
        this.descriptionValueTextView = descriptionValueTextView;
        this.ean13TitleTextView = ean13TitleTextView;
        this.editProductButton = editProductButton;
        this.ena13ValueTextView = ena13ValueTextView;
        this.generalBlock = generalBlock;
        this.generalBlockExpandableIcon = generalBlockExpandableIcon;
        this.generalBlockSubtitleText = generalBlockSubtitleText;
        this.generalBlockTitle = generalBlockTitle;
        this.generalBlockTitleText = generalBlockTitleText;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imageViewPager = imageViewPager;
        this.isbnTitleTextView = isbnTitleTextView;
        this.isbnValueTextView = isbnValueTextView;
        this.mainProductDataContainer = mainProductDataContainer;
        this.noDescriptionTextView = noDescriptionTextView;
        this.noShortDescriptionTextView = noShortDescriptionTextView;
        this.pageIndicatorView = pageIndicatorView;
        this.placeholder = placeholder;
        this.pricingBlock = pricingBlock;
        this.pricingBlockExpandableIcon = pricingBlockExpandableIcon;
        this.pricingBlockSubtitleText = pricingBlockSubtitleText;
        this.pricingBlockTitle = pricingBlockTitle;
        this.pricingBlockTitleText = pricingBlockTitleText;
        this.productDataContainer = productDataContainer;
        this.productIdTextView = productIdTextView;
        this.productNameTextView = productNameTextView;
        this.productTypeContainer = productTypeContainer;
        this.productTypeImageView = productTypeImageView;
        this.productTypeTextView = productTypeTextView;
        this.progressView = progressView;
        this.quantityTitleTextView = quantityTitleTextView;
        this.quantityValueTextView = quantityValueTextView;
        this.referenceTitleTextView = referenceTitleTextView;
        this.referenceValueTextView = referenceValueTextView;
        this.retailPriceWithoutTaxTitleTextView = retailPriceWithoutTaxTitleTextView;
        this.retailPriceWithoutTaxValueTextView = retailPriceWithoutTaxValueTextView;
        this.shortDescriptionBlock = shortDescriptionBlock;
        this.shortDescriptionBlockExpandedIcon = shortDescriptionBlockExpandedIcon;
        this.shortDescriptionBlockSubtitleText = shortDescriptionBlockSubtitleText;
        this.shortDescriptionBlockTitle = shortDescriptionBlockTitle;
        this.shortDescriptionBlockTitleText = shortDescriptionBlockTitleText;
        this.shortDescriptionContainerLayout = shortDescriptionContainerLayout;
        this.shortDescriptionFrameLayout = shortDescriptionFrameLayout;
        this.shortDescriptionValueTextView = shortDescriptionValueTextView;
        this.statusBlock = statusBlock;
        this.statusGuideline = statusGuideline;
        this.statusTitleTextView = statusTitleTextView;
        this.statusValueTextView = statusValueTextView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.taxRuleTitleTextView = taxRuleTitleTextView;
        this.taxRuleValueTextView = taxRuleValueTextView;
        this.toolbar = toolbar;
        this.totalOrderedTitleTextView = totalOrderedTitleTextView;
        this.totalOrderedValueTextView = totalOrderedValueTextView;
        this.upcTitleTextView = upcTitleTextView;
        this.upcValueTextView = upcValueTextView;
        // The aliases are filled last, from parameters already stored, so they never add views of
        // their own.
        this.referenceTextView = referenceValueTextView;
        this.eanTextView = ena13ValueTextView;
        this.upcTextView = upcValueTextView;
        this.isbnTextView = isbnValueTextView;
        this.costPriceTextView = costPriceValueTextView;
        // The pricing block subtitle doubles as the second cost price view.
        this.secondCostPriceTextView = pricingBlockSubtitleText;
        this.retailPriceTextView = retailPriceWithoutTaxValueTextView;
        this.wholesalePriceTextView = taxRuleValueTextView;
        this.quantityTextView = quantityValueTextView;
        this.totalOrderedTextView = totalOrderedValueTextView;
        this.statusTextView = statusValueTextView;
    }

    /**
     * Returns the swipe refresh layout, the view to attach or return as this screen's content.
     */
    public CustomSwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; with true, addView on a null parent
     * throws NullPointerException.
     */
    public static ProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the call returns the layout's own root rather than
        // parent; a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
        if (attachToParent) {
            // Attached by hand afterwards, so bind below always receives the layout root, whether
            // or not it was added to parent.
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view still throws even though the
        // root may already be attached to parent.
        return bind(root);
    }

    /**
     * Every view must exist; the first missing one is named in the exception.
     */
    public static ProductDetailsBinding bind(View view) {
        // findViewById searches this view and its descendants and returns null when no view has
        // the id; the null checks come after all lookups.
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        // Each lookup is cast to its variable's type, so a view of another class under one of
        // these ids throws ClassCastException here, before the missing-view check runs.
        CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.collapsingToolbarLayout);
        TextView combinationsCountTextView = view.findViewById(R.id.combinationsCountTextView);
        NestedScrollView content = view.findViewById(R.id.content);
        TextView costPriceTitleTextView = view.findViewById(R.id.costPriceTitleTextView);
        TextView costPriceValueTextView = view.findViewById(R.id.costPriceValueTextView);
        ExpandableLayout descriptionBlock = view.findViewById(R.id.descriptionBlock);
        ImageView descriptionBlockExpandedIcon = view.findViewById(R.id.descriptionBlockExpandedIcon);
        TextView descriptionBlockSubtitleText = view.findViewById(R.id.descriptionBlockSubtitleText);
        ConstraintLayout descriptionBlockTitle = view.findViewById(R.id.descriptionBlockTitle);
        TextView descriptionBlockTitleText = view.findViewById(R.id.descriptionBlockTitleText);
        ConstraintLayout descriptionContainerLayout = view.findViewById(R.id.descriptionContainerLayout);
        FrameLayout descriptionFrameLayout = view.findViewById(R.id.descriptionFrameLayout);
        // Looked up like the others; its id keeps the TextView style name while the view is a
        // WebView.
        WebView descriptionValueTextView = view.findViewById(R.id.descriptionValueTextView);
        TextView ean13TitleTextView = view.findViewById(R.id.ean13TitleTextView);
        FloatingActionButton editProductButton = view.findViewById(R.id.editProductButton);
        TextView ena13ValueTextView = view.findViewById(R.id.ena13ValueTextView);
        ExpandableLayout generalBlock = view.findViewById(R.id.generalBlock);
        ImageView generalBlockExpandableIcon = view.findViewById(R.id.generalBlockExpandableIcon);
        TextView generalBlockSubtitleText = view.findViewById(R.id.generalBlockSubtitleText);
        ConstraintLayout generalBlockTitle = view.findViewById(R.id.generalBlockTitle);
        TextView generalBlockTitleText = view.findViewById(R.id.generalBlockTitleText);
        // Guidelines are looked up like visible views and included in the null check below.
        Guideline guideline2 = view.findViewById(R.id.guideline2);
        Guideline guideline3 = view.findViewById(R.id.guideline3);
        ViewPager imageViewPager = view.findViewById(R.id.imageViewPager);
        TextView isbnTitleTextView = view.findViewById(R.id.isbnTitleTextView);
        TextView isbnValueTextView = view.findViewById(R.id.isbnValueTextView);
        ConstraintLayout mainProductDataContainer = view.findViewById(R.id.mainProductDataContainer);
        TextView noDescriptionTextView = view.findViewById(R.id.noDescriptionTextView);
        TextView noShortDescriptionTextView = view.findViewById(R.id.noShortDescriptionTextView);
        PageIndicatorView pageIndicatorView = view.findViewById(R.id.pageIndicatorView);
        Placeholder placeholder = view.findViewById(R.id.placeholder);
        ExpandableLayout pricingBlock = view.findViewById(R.id.pricingBlock);
        ImageView pricingBlockExpandableIcon = view.findViewById(R.id.pricingBlockExpandableIcon);
        TextView pricingBlockSubtitleText = view.findViewById(R.id.pricingBlockSubtitleText);
        ConstraintLayout pricingBlockTitle = view.findViewById(R.id.pricingBlockTitle);
        TextView pricingBlockTitleText = view.findViewById(R.id.pricingBlockTitleText);
        ConstraintLayout productDataContainer = view.findViewById(R.id.productDataContainer);
        TextView productIdTextView = view.findViewById(R.id.productIdTextView);
        TextView productNameTextView = view.findViewById(R.id.productNameTextView);
        ConstraintLayout productTypeContainer = view.findViewById(R.id.productTypeContainer);
        ImageView productTypeImageView = view.findViewById(R.id.productTypeImageView);
        TextView productTypeTextView = view.findViewById(R.id.productTypeTextView);
        ProgressView progressView = view.findViewById(R.id.progressView);
        TextView quantityTitleTextView = view.findViewById(R.id.quantityTitleTextView);
        TextView quantityValueTextView = view.findViewById(R.id.quantityValueTextView);
        TextView referenceTitleTextView = view.findViewById(R.id.referenceTitleTextView);
        TextView referenceValueTextView = view.findViewById(R.id.referenceValueTextView);
        TextView retailPriceWithoutTaxTitleTextView = view.findViewById(R.id.retailPriceWithoutTaxTitleTextView);
        TextView retailPriceWithoutTaxValueTextView = view.findViewById(R.id.retailPriceWithoutTaxValueTextView);
        ExpandableLayout shortDescriptionBlock = view.findViewById(R.id.shortDescriptionBlock);
        ImageView shortDescriptionBlockExpandedIcon = view.findViewById(R.id.shortDescriptionBlockExpandedIcon);
        TextView shortDescriptionBlockSubtitleText = view.findViewById(R.id.shortDescriptionBlockSubtitleText);
        ConstraintLayout shortDescriptionBlockTitle = view.findViewById(R.id.shortDescriptionBlockTitle);
        TextView shortDescriptionBlockTitleText = view.findViewById(R.id.shortDescriptionBlockTitleText);
        ConstraintLayout shortDescriptionContainerLayout = view.findViewById(R.id.shortDescriptionContainerLayout);
        FrameLayout shortDescriptionFrameLayout = view.findViewById(R.id.shortDescriptionFrameLayout);
        WebView shortDescriptionValueTextView = view.findViewById(R.id.shortDescriptionValueTextView);
        ConstraintLayout statusBlock = view.findViewById(R.id.statusBlock);
        Guideline statusGuideline = view.findViewById(R.id.statusGuideline);
        TextView statusTitleTextView = view.findViewById(R.id.statusTitleTextView);
        TextView statusValueTextView = view.findViewById(R.id.statusValueTextView);
        TextView taxRuleTitleTextView = view.findViewById(R.id.taxRuleTitleTextView);
        TextView taxRuleValueTextView = view.findViewById(R.id.taxRuleValueTextView);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView totalOrderedTitleTextView = view.findViewById(R.id.totalOrderedTitleTextView);
        TextView totalOrderedValueTextView = view.findViewById(R.id.totalOrderedValueTextView);
        TextView upcTitleTextView = view.findViewById(R.id.upcTitleTextView);
        TextView upcValueTextView = view.findViewById(R.id.upcValueTextView);
        // ids and found are parallel arrays: index i of one must be the id whose lookup result
        // sits at index i of the other. Adding or removing a view means changing both arrays at
        // the same position, or a failure reports the wrong name.
        int[] ids = {R.id.appBarLayout, R.id.collapsingToolbarLayout, R.id.combinationsCountTextView, R.id.content, R.id.costPriceTitleTextView, R.id.costPriceValueTextView, R.id.descriptionBlock, R.id.descriptionBlockExpandedIcon, R.id.descriptionBlockSubtitleText, R.id.descriptionBlockTitle, R.id.descriptionBlockTitleText, R.id.descriptionContainerLayout, R.id.descriptionFrameLayout, R.id.descriptionValueTextView, R.id.ean13TitleTextView, R.id.editProductButton, R.id.ena13ValueTextView, R.id.generalBlock, R.id.generalBlockExpandableIcon, R.id.generalBlockSubtitleText, R.id.generalBlockTitle, R.id.generalBlockTitleText, R.id.guideline2, R.id.guideline3, R.id.imageViewPager, R.id.isbnTitleTextView, R.id.isbnValueTextView, R.id.mainProductDataContainer, R.id.noDescriptionTextView, R.id.noShortDescriptionTextView, R.id.pageIndicatorView, R.id.placeholder, R.id.pricingBlock, R.id.pricingBlockExpandableIcon, R.id.pricingBlockSubtitleText, R.id.pricingBlockTitle, R.id.pricingBlockTitleText, R.id.productDataContainer, R.id.productIdTextView, R.id.productNameTextView, R.id.productTypeContainer, R.id.productTypeImageView, R.id.productTypeTextView, R.id.progressView, R.id.quantityTitleTextView, R.id.quantityValueTextView, R.id.referenceTitleTextView, R.id.referenceValueTextView, R.id.retailPriceWithoutTaxTitleTextView, R.id.retailPriceWithoutTaxValueTextView, R.id.shortDescriptionBlock, R.id.shortDescriptionBlockExpandedIcon, R.id.shortDescriptionBlockSubtitleText, R.id.shortDescriptionBlockTitle, R.id.shortDescriptionBlockTitleText, R.id.shortDescriptionContainerLayout, R.id.shortDescriptionFrameLayout, R.id.shortDescriptionValueTextView, R.id.statusBlock, R.id.statusGuideline, R.id.statusTitleTextView, R.id.statusValueTextView, R.id.taxRuleTitleTextView, R.id.taxRuleValueTextView, R.id.toolbar, R.id.totalOrderedTitleTextView, R.id.totalOrderedValueTextView, R.id.upcTitleTextView, R.id.upcValueTextView};
        // The root is left out of both arrays because it is the view passed in, not a lookup
        // result, and cannot be null at this point.
        View[] found = {appBarLayout, collapsingToolbarLayout, combinationsCountTextView, content, costPriceTitleTextView, costPriceValueTextView, descriptionBlock, descriptionBlockExpandedIcon, descriptionBlockSubtitleText, descriptionBlockTitle, descriptionBlockTitleText, descriptionContainerLayout, descriptionFrameLayout, descriptionValueTextView, ean13TitleTextView, editProductButton, ena13ValueTextView, generalBlock, generalBlockExpandableIcon, generalBlockSubtitleText, generalBlockTitle, generalBlockTitleText, guideline2, guideline3, imageViewPager, isbnTitleTextView, isbnValueTextView, mainProductDataContainer, noDescriptionTextView, noShortDescriptionTextView, pageIndicatorView, placeholder, pricingBlock, pricingBlockExpandableIcon, pricingBlockSubtitleText, pricingBlockTitle, pricingBlockTitleText, productDataContainer, productIdTextView, productNameTextView, productTypeContainer, productTypeImageView, productTypeTextView, progressView, quantityTitleTextView, quantityValueTextView, referenceTitleTextView, referenceValueTextView, retailPriceWithoutTaxTitleTextView, retailPriceWithoutTaxValueTextView, shortDescriptionBlock, shortDescriptionBlockExpandedIcon, shortDescriptionBlockSubtitleText, shortDescriptionBlockTitle, shortDescriptionBlockTitleText, shortDescriptionContainerLayout, shortDescriptionFrameLayout, shortDescriptionValueTextView, statusBlock, statusGuideline, statusTitleTextView, statusValueTextView, taxRuleTitleTextView, taxRuleValueTextView, toolbar, totalOrderedTitleTextView, totalOrderedValueTextView, upcTitleTextView, upcValueTextView};
        // Checked in array order, so when several views are missing only the first one is
        // reported; for example, with appBarLayout and toolbar both absent, the message names
        // appBarLayout.
        for (int i = 0; i < ids.length; i++) {
            if (found[i] == null) {
                // getResourceName returns the full resource name in the form package:type/entry; a
                // missing progressView, for example, gives a message ending in id/progressView.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast twice, once for rootView and once for swipeRefreshLayout. Both casts
        // run only after every child was found, so a root of the wrong type fails with
        // ClassCastException rather than the missing-view message.
        return new ProductDetailsBinding((CustomSwipeRefreshLayout) view, appBarLayout, collapsingToolbarLayout, combinationsCountTextView, content, costPriceTitleTextView, costPriceValueTextView, descriptionBlock, descriptionBlockExpandedIcon, descriptionBlockSubtitleText, descriptionBlockTitle, descriptionBlockTitleText, descriptionContainerLayout, descriptionFrameLayout, descriptionValueTextView, ean13TitleTextView, editProductButton, ena13ValueTextView, generalBlock, generalBlockExpandableIcon, generalBlockSubtitleText, generalBlockTitle, generalBlockTitleText, guideline2, guideline3, imageViewPager, isbnTitleTextView, isbnValueTextView, mainProductDataContainer, noDescriptionTextView, noShortDescriptionTextView, pageIndicatorView, placeholder, pricingBlock, pricingBlockExpandableIcon, pricingBlockSubtitleText, pricingBlockTitle, pricingBlockTitleText, productDataContainer, productIdTextView, productNameTextView, productTypeContainer, productTypeImageView, productTypeTextView, progressView, quantityTitleTextView, quantityValueTextView, referenceTitleTextView, referenceValueTextView, retailPriceWithoutTaxTitleTextView, retailPriceWithoutTaxValueTextView, shortDescriptionBlock, shortDescriptionBlockExpandedIcon, shortDescriptionBlockSubtitleText, shortDescriptionBlockTitle, shortDescriptionBlockTitleText, shortDescriptionContainerLayout, shortDescriptionFrameLayout, shortDescriptionValueTextView, statusBlock, statusGuideline, statusTitleTextView, statusValueTextView, (CustomSwipeRefreshLayout) view, taxRuleTitleTextView, taxRuleValueTextView, toolbar, totalOrderedTitleTextView, totalOrderedValueTextView, upcTitleTextView, upcValueTextView);
    }
}
