/*
 * Shows one product's details screen. It inflates and binds the layout, takes part in a
 * shared-element enter transition, and once the entry fade finishes it starts loading the shop
 * connection state and the product state from ProductDetailsViewModel. The view model is built
 * lazily from the fragment arguments. The binding field is set in onCreateView and read by almost
 * every other method, so those methods may run only after the view exists. Loaded data reaches the
 * screen through bindProductData, which posts a ProductDetailsBinder, and through updateImages,
 * which refills the image pager. refreshProduct reloads the product and maps its Loading, Success
 * and Failure states onto the swipe spinner, the ContentManager views or an error snackbar, and
 * tapping an image opens ImageListDialogFragment, whose choice comes back through onImageSelected.
 */
package com.melvirix.assistant.ui.products.details;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.types.product.productType.ProductType;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import unnamed.AnimationConstants;
import unnamed.AppBarOffsetListener;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.BackButtonListener;
import unnamed.BundleWrapper;
import unnamed.CommonExtensions;
import unnamed.AppUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ProductDetailsErrorPlaceholderHandler;
import unnamed.ErrorResultCallback;
import unnamed.ExpandToggleClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ImageListDialogFragment;
import unnamed.ImagePreviewClickListener;
import unnamed.ImagesClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.ResultAcceptor;
import unnamed.MiscUtils;
import unnamed.ObserveConnectionSetReference;
import unnamed.ObserveProductDataReference;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.ProductDetails;
import unnamed.ProductDetailsBinder;
import unnamed.ProductDetailsBinding;
import unnamed.ProductDetailsErrorHandler;
import unnamed.ProductDetailsFilter;
import unnamed.ProductDetailsFragmentArgs;
import unnamed.ProductDetailsStateHandler;
import unnamed.ProductDetailsToggleLambda;
import unnamed.ProductImage;
import unnamed.ProductImagesAdapter;
import unnamed.ProductShareListener;
import unnamed.ProductWithRelationsMapper;
import unnamed.Result2;
import unnamed.ShortDescriptionBlockClickListener;
import unnamed.StateSavingFragment;
import unnamed.SuccessOnCompleteSetter;
import unnamed.SwipeRefreshListener;
import unnamed.TaxClickListener;
import unnamed.UiMessages;
import kotlin.Unit;
import androidx.transition.TransitionInflater;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import androidx.transition.Transition;
import kotlin.collections.CollectionsKt;

/**
 * The fragment implements both the adapter's image-click interface and the dialog's selection
 * interface, so it opens the image dialog in onImageClick and also receives the dialog's result in
 * onImageSelected. getContentManager, observeState and observeStateAndRetry are not declared in
 * this class; they are reached through the StateSavingFragment base type.
 */
public final class ProductDetailsFragment extends StateSavingFragment implements ProductImagesAdapter.OnImageClickListener, ImageListDialogFragment.ImageSelectionListener {
    /**
     * Zero-based index of the first image page. It is public and static, so it can be read without
     * a fragment instance.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * The factory builds the view model from the fragment arguments: the product, the shop it
     * is shown in, and the image URL the list already had.
     */
    public final Lazy viewModel = LazyKt.lazy(new Function0() {
        // This factory runs once, on the first getValue of the Lazy, which happens through
        // getViewModel. Only then are the argument values copied into the view model.
        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // that first access must not come before the arguments are set.
        @Override
        public Object invoke() {
            // The view model is obtained through MiscUtils and then filled in by plain field
            // assignments. A view model instance that already held other values has them
            // overwritten with this fragment's arguments.
            ProductDetailsViewModel model = (ProductDetailsViewModel)
                    MiscUtils.getFragmentViewModel(ProductDetailsFragment.this, ProductDetailsViewModel.class, null, 2);
            Bundle arg = ProductDetailsFragment.this.requireArguments();
            Intrinsics.checkNotNullExpressionValue(arg, "requireArguments()");
            // BundleReader.read parses the bundle into the generated arguments object. The
            // productDetails part carries the ids and the preview image URL. onCreateView and
            // onViewCreated read the same bundle again, for the transition name and the id text.
            ProductDetailsArgs productDetails = ProductDetailsFragmentArgs.BundleReader.read(arg).productDetails;
            // productId is also shown as the "#id" text in onViewCreated, but that method reads it
            // straight from the arguments, not from the model.
            model.productId = productDetails.productId;
            // The product is observed in this shop's stored data (ProductConnectionFunction).
            model.shopId = productDetails.shopId;
            // imageUrl is the one image known before any loading. onViewCreated shows it as the
            // pager's only page, so a picture is on screen before any product state arrives.
            model.imageUrl = productDetails.imageUrl;
            return model;
        }
    });

    /**
     * The adapter is created on first use and kept for the fragment instance's whole lifetime,
     * even across view recreation. setupImagePager attaches it to the pager, and updateImages
     * replaces the contents of its images list in place.
     */
    public final Lazy imagesAdapter = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            // The fragment passes itself as the adapter's OnImageClickListener, which is how image
            // taps reach onImageClick. It asks for CENTER_CROP scaling, which fills each page and
            // crops any image whose aspect ratio differs from the pager's.
            return new ProductImagesAdapter(ProductDetailsFragment.this, ImageView.ScaleType.CENTER_CROP);
        }
    });

    /**
     * Assigned only in onCreateView. Every read of this field in the class goes through a null
     * check that calls Kotlin's throwUninitializedPropertyAccessException. Calling a method here
     * before the view exists therefore fails with a named "binding" error rather than a bare
     * NullPointerException.
     */
    public ProductDetailsBinding binding;
    /**
     * Holds the toolbar's share item once onViewCreated has inflated the menu and looked the item
     * up; before that it is null. Because the field is public, other code can reach the item
     * without searching the menu again.
     */
    public MenuItem shareMenuItem;

    // ISBN fields are shown only from version 1.7 on.
    public static final void updateIsbnVisibility(ProductDetailsFragment fragment, String version) {
        // A compareVersions result of 0 or more gives VISIBLE and a negative result gives GONE.
        // The same value is then applied to both the ISBN title and the ISBN value, so the row
        // shows or hides as a pair and never as half a row.
        int visibility = CommonExtensions.compareVersions(version, "1.7") >= 0 ? View.VISIBLE : View.GONE;
        // The method is static and takes the fragment as a parameter, so it can be called from
        // outside with a fragment reference. It still reads that fragment's binding, so it throws
        // if the fragment's view was never created.
        ProductDetailsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View isbnTitleView = binding.isbnTitleTextView;
        Intrinsics.checkNotNullExpressionValue(isbnTitleView, "binding.isbnTitleTextView");
        isbnTitleView.setVisibility(visibility);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View isbnValueView = binding.isbnValueTextView;
        Intrinsics.checkNotNullExpressionValue(isbnValueView, "binding.isbnValueTextView");
        isbnValueView.setVisibility(visibility);
    }

    /**
     * Returns the Lazy's value cast to ProductDetailsViewModel. The first call here runs the
     * factory above, so getViewModel must not be called before the fragment has arguments.
     */
    public final ProductDetailsViewModel getViewModel() {
        return (ProductDetailsViewModel) this.viewModel.getValue();
    }

    /**
     * Sets up the shared-element enter transition: the platform move transition, timed with
     * AnimationConstants.DURATION. That is the same constant onCreateAnimation passes to the
     * overlay fade. The element it animates into is the root swipe layout, which gets its
     * transition name in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws if the fragment is not attached. onCreate runs only after
        // attachment, so the context is available here.
        Context context = requireContext();
        TransitionInflater inflater = TransitionInflater.from(context);
        Transition transition = inflater.inflateTransition(android.R.transition.move);
        // setDuration replaces the inflated transition's own timing, so changing
        // AnimationConstants.DURATION changes both this move and the fade that starts loading.
        transition.setDuration(AnimationConstants.DURATION);
        setSharedElementEnterTransition(transition);
    }

    /**
     * Used only for its side effects. It clears the root view's background, orders the fragment's
     * depth and, on entry, starts the overlay fade whose end callback begins data loading. Its
     * only return is null, so no custom Animation object is supplied to the fragment manager.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // getView returns null before the view is created and after it is destroyed, so each use
        // of it in this method sits behind a null check.
        View v = getView();
        View v2;
        if (v != null) {
            v2 = v.getRootView();
        } else {
            v2 = null;
        }
        if (v2 != null) {
            // ColorDrawable(0) is a fully transparent color, so whatever lies beneath the root
            // view shows through while the fragments change over.
            v2.setBackground(new ColorDrawable(0));
        }

        v = getView();
        if (v != null) {
            // The entering fragment's view gets translation Z 1 and a leaving one gets 0. During a
            // transaction the incoming screen is therefore drawn above the outgoing one instead of
            // following their order in the container.
            v.setTranslationZ((float) (enter ? 1 : 0));
        }

        // Only the entering case starts the fade and, through it, the loads. A leaving fragment
        // triggers nothing more here.
        if (enter) {
            ProductDetailsBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // This callback object is where the connection and product loads start. Handing it to
            // the fade makes both loads begin after the animation ends instead of in
            // onViewCreated.
            Function1 onEnterTransitionAction = new ProductDetailsFragment.OnEnterTransitionAction();
            SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
            // The overlay covers the swipe layout, colored from the theme attribute
            // colorDialogBackground. AnimationConstants.DURATION is passed for both timing
            // arguments. This line needs binding to be set, and if it is not, the guard above
            // throws first.
            UiMessages.fadeOutOverlay(swipeRefreshLayout, R.attr.colorDialogBackground, AnimationConstants.DURATION, AnimationConstants.DURATION, onEnterTransitionAction);
        }

        return null;
    }

    /**
     * Inflates the layout and looks up each required child in turn. Before each lookup, id is set
     * to the view about to be looked up. If any view is absent, the nested checks skip to the end
     * and the exception names that view. When every view is present, the innermost branch returns
     * and the throw is never reached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent and attachToRoot false, so the container's layout
        // params are not applied here. The fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_product_details, null, false);
        int id;
        ProductDetailsBinding productDetailsBinding;
        Bundle arg;
        // id always holds the id of the lookup about to run. After a null result it is the id that
        // getResourceName turns into the error message at the end.
        id = R.id.appBarLayout;

        AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.collapsingToolbarLayout;

            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsingToolbarLayout);
            if (collapsingToolbarLayout != null) {
                id = R.id.combinationsCountTextView;

                TextView combinationsCountTextView = rootView.findViewById(R.id.combinationsCountTextView);
                if (combinationsCountTextView != null) {
                    id = R.id.content;

                    // content, progressView and placeholder are the three views that onViewCreated
                    // hands to ContentManager.bindViews by id. They must keep these ids in the
                    // layout for the progress, content and placeholder switching to find them.
                    NestedScrollView content = rootView.findViewById(R.id.content);
                    if (content != null) {
                        id = R.id.costPriceTitleTextView;

                        TextView costPriceTitleTextView = rootView.findViewById(R.id.costPriceTitleTextView);
                        if (costPriceTitleTextView != null) {
                            id = R.id.costPriceValueTextView;

                            TextView costPriceValueTextView = rootView.findViewById(R.id.costPriceValueTextView);
                            if (costPriceValueTextView != null) {
                                id = R.id.descriptionBlock;

                                ExpandableLayout descriptionBlock = rootView.findViewById(R.id.descriptionBlock);
                                if (descriptionBlock != null) {
                                    id = R.id.descriptionBlockExpandedIcon;

                                    ImageView descriptionBlockExpandedIcon = rootView.findViewById(R.id.descriptionBlockExpandedIcon);
                                    if (descriptionBlockExpandedIcon != null) {
                                        id = R.id.descriptionBlockSubtitleText;

                                        TextView descriptionBlockSubtitleText = rootView.findViewById(R.id.descriptionBlockSubtitleText);
                                        if (descriptionBlockSubtitleText != null) {
                                            id = R.id.descriptionBlockTitle;

                                            ConstraintLayout descriptionBlockTitle = rootView.findViewById(R.id.descriptionBlockTitle);
                                            if (descriptionBlockTitle != null) {
                                                id = R.id.descriptionBlockTitleText;

                                                TextView descriptionBlockTitleText = rootView.findViewById(R.id.descriptionBlockTitleText);
                                                if (descriptionBlockTitleText != null) {
                                                    id = R.id.descriptionContainerLayout;

                                                    ConstraintLayout descriptionContainerLayout = rootView.findViewById(R.id.descriptionContainerLayout);
                                                    if (descriptionContainerLayout != null) {
                                                        id = R.id.descriptionFrameLayout;

                                                        FrameLayout descriptionFrameLayout = rootView.findViewById(R.id.descriptionFrameLayout);
                                                        if (descriptionFrameLayout != null) {
                                                            id = R.id.descriptionValueTextView;

                                                            // The description value view is a WebView, the kind
                                                            // of view loadHtmlDescription renders HTML into. The
                                                            // short description's value view found below is a
                                                            // WebView as well.
                                                            WebView descriptionValueTextView = rootView.findViewById(R.id.descriptionValueTextView);
                                                            if (descriptionValueTextView != null) {
                                                                id = R.id.ean13TitleTextView;

                                                                TextView ean13TitleTextView = rootView.findViewById(R.id.ean13TitleTextView);
                                                                if (ean13TitleTextView != null) {
                                                                    id = R.id.editProductButton;

                                                                    FloatingActionButton editProductButton = rootView.findViewById(R.id.editProductButton);
                                                                    if (editProductButton != null) {
                                                                        id = R.id.ena13ValueTextView;

                                                                        TextView ena13ValueTextView = rootView.findViewById(R.id.ena13ValueTextView);
                                                                        if (ena13ValueTextView != null) {
                                                                            id = R.id.generalBlock;

                                                                            ExpandableLayout generalBlock = rootView.findViewById(R.id.generalBlock);
                                                                            if (generalBlock != null) {
                                                                                id = R.id.generalBlockExpandableIcon;

                                                                                ImageView generalBlockExpandableIcon = rootView.findViewById(R.id.generalBlockExpandableIcon);
                                                                                if (generalBlockExpandableIcon != null) {
                                                                                    id = R.id.generalBlockSubtitleText;

                                                                                    TextView generalBlockSubtitleText = rootView.findViewById(R.id.generalBlockSubtitleText);
                                                                                    if (generalBlockSubtitleText != null) {
                                                                                        id = R.id.generalBlockTitle;

                                                                                        ConstraintLayout generalBlockTitle = rootView.findViewById(R.id.generalBlockTitle);
                                                                                        if (generalBlockTitle != null) {
                                                                                            id = R.id.generalBlockTitleText;

                                                                                            TextView generalBlockTitleText = rootView.findViewById(R.id.generalBlockTitleText);
                                                                                            if (generalBlockTitleText != null) {
                                                                                                id = R.id.guideline2;

                                                                                                Guideline guideline2 = rootView.findViewById(R.id.guideline2);
                                                                                                if (guideline2 != null) {
                                                                                                    id = R.id.guideline3;

                                                                                                    Guideline guideline3 = rootView.findViewById(R.id.guideline3);
                                                                                                    if (guideline3 != null) {
                                                                                                        id = R.id.imageViewPager;

                                                                                                        // The pager and the pageIndicatorView found further
                                                                                                        // down are connected in setupImagePager.
                                                                                                        // onImageClick later reads the indicator's selection
                                                                                                        // as the starting image.
                                                                                                        ViewPager imageViewPager = rootView.findViewById(R.id.imageViewPager);
                                                                                                        if (imageViewPager != null) {
                                                                                                            id = R.id.isbnTitleTextView;

                                                                                                            TextView isbnTitleTextView = rootView.findViewById(R.id.isbnTitleTextView);
                                                                                                            if (isbnTitleTextView != null) {
                                                                                                                id = R.id.isbnValueTextView;

                                                                                                                TextView isbnValueTextView = rootView.findViewById(R.id.isbnValueTextView);
                                                                                                                if (isbnValueTextView != null) {
                                                                                                                    id = R.id.mainProductDataContainer;

                                                                                                                    ConstraintLayout mainProductDataContainer = rootView.findViewById(R.id.mainProductDataContainer);
                                                                                                                    if (mainProductDataContainer != null) {
                                                                                                                        id = R.id.noDescriptionTextView;

                                                                                                                        TextView noDescriptionTextView = rootView.findViewById(R.id.noDescriptionTextView);
                                                                                                                        if (noDescriptionTextView != null) {
                                                                                                                            id = R.id.noShortDescriptionTextView;

                                                                                                                            TextView noShortDescriptionTextView = rootView.findViewById(R.id.noShortDescriptionTextView);
                                                                                                                            if (noShortDescriptionTextView != null) {
                                                                                                                                id = R.id.pageIndicatorView;

                                                                                                                                PageIndicatorView pageIndicatorView = rootView.findViewById(R.id.pageIndicatorView);
                                                                                                                                if (pageIndicatorView != null) {
                                                                                                                                    id = R.id.placeholder;

                                                                                                                                    // placeholder is the view ContentManager can switch
                                                                                                                                    // to. refreshProduct does so through
                                                                                                                                    // showPlaceholderDefaults when a load fails and the
                                                                                                                                    // swipe spinner is not showing.
                                                                                                                                    Placeholder placeholder = rootView.findViewById(R.id.placeholder);
                                                                                                                                    if (placeholder != null) {
                                                                                                                                        id = R.id.pricingBlock;

                                                                                                                                        ExpandableLayout pricingBlock = rootView.findViewById(R.id.pricingBlock);
                                                                                                                                        if (pricingBlock != null) {
                                                                                                                                            id = R.id.pricingBlockExpandableIcon;

                                                                                                                                            ImageView pricingBlockExpandableIcon = rootView.findViewById(R.id.pricingBlockExpandableIcon);
                                                                                                                                            if (pricingBlockExpandableIcon != null) {
                                                                                                                                                id = R.id.pricingBlockSubtitleText;

                                                                                                                                                TextView pricingBlockSubtitleText = rootView.findViewById(R.id.pricingBlockSubtitleText);
                                                                                                                                                if (pricingBlockSubtitleText != null) {
                                                                                                                                                    id = R.id.pricingBlockTitle;

                                                                                                                                                    ConstraintLayout pricingBlockTitle = rootView.findViewById(R.id.pricingBlockTitle);
                                                                                                                                                    if (pricingBlockTitle != null) {
                                                                                                                                                        id = R.id.pricingBlockTitleText;

                                                                                                                                                        TextView pricingBlockTitleText = rootView.findViewById(R.id.pricingBlockTitleText);
                                                                                                                                                        if (pricingBlockTitleText != null) {
                                                                                                                                                            id = R.id.productDataContainer;

                                                                                                                                                            ConstraintLayout productDataContainer = rootView.findViewById(R.id.productDataContainer);
                                                                                                                                                            if (productDataContainer != null) {
                                                                                                                                                                id = R.id.productIdTextView;

                                                                                                                                                                TextView productIdTextView = rootView.findViewById(R.id.productIdTextView);
                                                                                                                                                                if (productIdTextView != null) {
                                                                                                                                                                    id = R.id.productNameTextView;

                                                                                                                                                                    TextView productNameTextView = rootView.findViewById(R.id.productNameTextView);
                                                                                                                                                                    if (productNameTextView != null) {
                                                                                                                                                                        id = R.id.productTypeContainer;

                                                                                                                                                                        ConstraintLayout productTypeContainer = rootView.findViewById(R.id.productTypeContainer);
                                                                                                                                                                        if (productTypeContainer != null) {
                                                                                                                                                                            id = R.id.productTypeImageView;

                                                                                                                                                                            ImageView productTypeImageView = rootView.findViewById(R.id.productTypeImageView);
                                                                                                                                                                            if (productTypeImageView != null) {
                                                                                                                                                                                id = R.id.productTypeTextView;

                                                                                                                                                                                TextView productTypeTextView = rootView.findViewById(R.id.productTypeTextView);
                                                                                                                                                                                if (productTypeTextView != null) {
                                                                                                                                                                                    id = R.id.progressView;

                                                                                                                                                                                    // progressView is the full-screen progress that
                                                                                                                                                                                    // refreshProduct shows through
                                                                                                                                                                                    // ContentManager.showProgress for loads not started
                                                                                                                                                                                    // while the swipe spinner is active.
                                                                                                                                                                                    ProgressView progressView = rootView.findViewById(R.id.progressView);
                                                                                                                                                                                    if (progressView != null) {
                                                                                                                                                                                        id = R.id.quantityTitleTextView;

                                                                                                                                                                                        TextView quantityTitleTextView = rootView.findViewById(R.id.quantityTitleTextView);
                                                                                                                                                                                        if (quantityTitleTextView != null) {
                                                                                                                                                                                            id = R.id.quantityValueTextView;

                                                                                                                                                                                            TextView quantityValueTextView = rootView.findViewById(R.id.quantityValueTextView);
                                                                                                                                                                                            if (quantityValueTextView != null) {
                                                                                                                                                                                                id = R.id.referenceTitleTextView;

                                                                                                                                                                                                TextView referenceTitleTextView = rootView.findViewById(R.id.referenceTitleTextView);
                                                                                                                                                                                                if (referenceTitleTextView != null) {
                                                                                                                                                                                                    id = R.id.referenceValueTextView;

                                                                                                                                                                                                    TextView referenceValueTextView = rootView.findViewById(R.id.referenceValueTextView);
                                                                                                                                                                                                    if (referenceValueTextView != null) {
                                                                                                                                                                                                        id = R.id.retailPriceWithoutTaxTitleTextView;

                                                                                                                                                                                                        TextView retailPriceWithoutTaxTitleTextView = rootView.findViewById(R.id.retailPriceWithoutTaxTitleTextView);
                                                                                                                                                                                                        if (retailPriceWithoutTaxTitleTextView != null) {
                                                                                                                                                                                                            id = R.id.retailPriceWithoutTaxValueTextView;

                                                                                                                                                                                                            TextView retailPriceWithoutTaxValueTextView = rootView.findViewById(R.id.retailPriceWithoutTaxValueTextView);
                                                                                                                                                                                                            if (retailPriceWithoutTaxValueTextView != null) {
                                                                                                                                                                                                                id = R.id.shortDescriptionBlock;

                                                                                                                                                                                                                ExpandableLayout shortDescriptionBlock = rootView.findViewById(R.id.shortDescriptionBlock);
                                                                                                                                                                                                                if (shortDescriptionBlock != null) {
                                                                                                                                                                                                                    id = R.id.shortDescriptionBlockExpandedIcon;

                                                                                                                                                                                                                    ImageView shortDescriptionBlockExpandedIcon = rootView.findViewById(R.id.shortDescriptionBlockExpandedIcon);
                                                                                                                                                                                                                    if (shortDescriptionBlockExpandedIcon != null) {
                                                                                                                                                                                                                        id = R.id.shortDescriptionBlockSubtitleText;

                                                                                                                                                                                                                        TextView shortDescriptionBlockSubtitleText = rootView.findViewById(R.id.shortDescriptionBlockSubtitleText);
                                                                                                                                                                                                                        if (shortDescriptionBlockSubtitleText != null) {
                                                                                                                                                                                                                            id = R.id.shortDescriptionBlockTitle;

                                                                                                                                                                                                                            ConstraintLayout shortDescriptionBlockTitle = rootView.findViewById(R.id.shortDescriptionBlockTitle);
                                                                                                                                                                                                                            if (shortDescriptionBlockTitle != null) {
                                                                                                                                                                                                                                id = R.id.shortDescriptionBlockTitleText;

                                                                                                                                                                                                                                TextView shortDescriptionBlockTitleText = rootView.findViewById(R.id.shortDescriptionBlockTitleText);
                                                                                                                                                                                                                                if (shortDescriptionBlockTitleText != null) {
                                                                                                                                                                                                                                    id = R.id.shortDescriptionContainerLayout;

                                                                                                                                                                                                                                    ConstraintLayout shortDescriptionContainerLayout = rootView.findViewById(R.id.shortDescriptionContainerLayout);
                                                                                                                                                                                                                                    if (shortDescriptionContainerLayout != null) {
                                                                                                                                                                                                                                        id = R.id.shortDescriptionFrameLayout;

                                                                                                                                                                                                                                        FrameLayout shortDescriptionFrameLayout = rootView.findViewById(R.id.shortDescriptionFrameLayout);
                                                                                                                                                                                                                                        if (shortDescriptionFrameLayout != null) {
                                                                                                                                                                                                                                            id = R.id.shortDescriptionValueTextView;

                                                                                                                                                                                                                                            WebView shortDescriptionValueTextView = rootView.findViewById(R.id.shortDescriptionValueTextView);
                                                                                                                                                                                                                                            if (shortDescriptionValueTextView != null) {
                                                                                                                                                                                                                                                id = R.id.statusBlock;

                                                                                                                                                                                                                                                ConstraintLayout statusBlock = rootView.findViewById(R.id.statusBlock);
                                                                                                                                                                                                                                                if (statusBlock != null) {
                                                                                                                                                                                                                                                    id = R.id.statusGuideline;

                                                                                                                                                                                                                                                    Guideline statusGuideline = rootView.findViewById(R.id.statusGuideline);
                                                                                                                                                                                                                                                    if (statusGuideline != null) {
                                                                                                                                                                                                                                                        id = R.id.statusTitleTextView;

                                                                                                                                                                                                                                                        TextView statusTitleTextView = rootView.findViewById(R.id.statusTitleTextView);
                                                                                                                                                                                                                                                        if (statusTitleTextView != null) {
                                                                                                                                                                                                                                                            id = R.id.statusValueTextView;

                                                                                                                                                                                                                                                            TextView statusValueTextView = rootView.findViewById(R.id.statusValueTextView);
                                                                                                                                                                                                                                                            if (statusValueTextView != null) {
                                                                                                                                                                                                                                                                // The root view itself must be a
                                                                                                                                                                                                                                                                // CustomSwipeRefreshLayout, or this cast throws
                                                                                                                                                                                                                                                                // ClassCastException. It is not looked up by id, so
                                                                                                                                                                                                                                                                // it never updates id, and it is passed to the
                                                                                                                                                                                                                                                                // binding twice: as the root and as
                                                                                                                                                                                                                                                                // swipeRefreshLayout.
                                                                                                                                                                                                                                                                CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;
                                                                                                                                                                                                                                                                id = R.id.taxRuleTitleTextView;

                                                                                                                                                                                                                                                                TextView taxRuleTitleTextView = rootView.findViewById(R.id.taxRuleTitleTextView);
                                                                                                                                                                                                                                                                if (taxRuleTitleTextView != null) {
                                                                                                                                                                                                                                                                    id = R.id.taxRuleValueTextView;

                                                                                                                                                                                                                                                                    TextView taxRuleValueTextView = rootView.findViewById(R.id.taxRuleValueTextView);
                                                                                                                                                                                                                                                                    if (taxRuleValueTextView != null) {
                                                                                                                                                                                                                                                                        id = R.id.toolbar;

                                                                                                                                                                                                                                                                        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
                                                                                                                                                                                                                                                                        if (toolbar != null) {
                                                                                                                                                                                                                                                                            id = R.id.totalOrderedTitleTextView;

                                                                                                                                                                                                                                                                            TextView totalOrderedTitleTextView = rootView.findViewById(R.id.totalOrderedTitleTextView);
                                                                                                                                                                                                                                                                            if (totalOrderedTitleTextView != null) {
                                                                                                                                                                                                                                                                                id = R.id.totalOrderedValueTextView;

                                                                                                                                                                                                                                                                                TextView totalOrderedValueTextView = rootView.findViewById(R.id.totalOrderedValueTextView);
                                                                                                                                                                                                                                                                                if (totalOrderedValueTextView != null) {
                                                                                                                                                                                                                                                                                    id = R.id.upcTitleTextView;

                                                                                                                                                                                                                                                                                    TextView upcTitleTextView = rootView.findViewById(R.id.upcTitleTextView);
                                                                                                                                                                                                                                                                                    if (upcTitleTextView != null) {
                                                                                                                                                                                                                                                                                        id = R.id.upcValueTextView;

                                                                                                                                                                                                                                                                                        TextView upcValueTextView = rootView.findViewById(R.id.upcValueTextView);
                                                                                                                                                                                                                                                                                        if (upcValueTextView != null) {
                                                                                                                                                                                                                                                                                            // The binding is built only after every lookup has
                                                                                                                                                                                                                                                                                            // succeeded. The argument order must match
                                                                                                                                                                                                                                                                                            // ProductDetailsBinding's constructor. Many
                                                                                                                                                                                                                                                                                            // parameters share a type, such as the dozens of
                                                                                                                                                                                                                                                                                            // TextViews, so a swapped pair would still compile
                                                                                                                                                                                                                                                                                            // but would bind the wrong views.
                                                                                                                                                                                                                                                                                            productDetailsBinding = new ProductDetailsBinding(swipeRefreshLayout, appBarLayout, collapsingToolbarLayout, combinationsCountTextView, content, costPriceTitleTextView, costPriceValueTextView, descriptionBlock, descriptionBlockExpandedIcon, descriptionBlockSubtitleText, descriptionBlockTitle, descriptionBlockTitleText, descriptionContainerLayout, descriptionFrameLayout, descriptionValueTextView, ean13TitleTextView, editProductButton, ena13ValueTextView, generalBlock, generalBlockExpandableIcon, generalBlockSubtitleText, generalBlockTitle, generalBlockTitleText, guideline2, guideline3, imageViewPager, isbnTitleTextView, isbnValueTextView, mainProductDataContainer, noDescriptionTextView, noShortDescriptionTextView, pageIndicatorView, placeholder, pricingBlock, pricingBlockExpandableIcon, pricingBlockSubtitleText, pricingBlockTitle, pricingBlockTitleText, productDataContainer, productIdTextView, productNameTextView, productTypeContainer, productTypeImageView, productTypeTextView, progressView, quantityTitleTextView, quantityValueTextView, referenceTitleTextView, referenceValueTextView, retailPriceWithoutTaxTitleTextView, retailPriceWithoutTaxValueTextView, shortDescriptionBlock, shortDescriptionBlockExpandedIcon, shortDescriptionBlockSubtitleText, shortDescriptionBlockTitle, shortDescriptionBlockTitleText, shortDescriptionContainerLayout, shortDescriptionFrameLayout, shortDescriptionValueTextView, statusBlock, statusGuideline, statusTitleTextView, statusValueTextView, swipeRefreshLayout, taxRuleTitleTextView, taxRuleValueTextView, toolbar, totalOrderedTitleTextView, totalOrderedValueTextView, upcTitleTextView, upcValueTextView);
                                                                                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(productDetailsBinding, "inflate(inflater)");
                                                                                                                                                                                                                                                                                            this.binding = productDetailsBinding;
                                                                                                                                                                                                                                                                                            if (productDetailsBinding == null) {
                                                                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                                                                            }

                                                                                                                                                                                                                                                                                            arg = requireArguments();
                                                                                                                                                                                                                                                                                            Intrinsics.checkNotNullExpressionValue(arg, "requireArguments()");
                                                                                                                                                                                                                                                                                            // The transition name comes from the arguments, so
                                                                                                                                                                                                                                                                                            // it must equal the name the previous screen gave
                                                                                                                                                                                                                                                                                            // its shared element. The move transition from
                                                                                                                                                                                                                                                                                            // onCreate animates between the two views that share
                                                                                                                                                                                                                                                                                            // that name.
                                                                                                                                                                                                                                                                                            swipeRefreshLayout.setTransitionName(ProductDetailsFragmentArgs.BundleReader.read(arg).transitionName);
                                                                                                                                                                                                                                                                                            // Returning the swipe layout makes it the fragment's
                                                                                                                                                                                                                                                                                            // view, the one getView returns in onCreateAnimation
                                                                                                                                                                                                                                                                                            // and refreshProduct.
                                                                                                                                                                                                                                                                                            return (View) swipeRefreshLayout;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last recorded id
        // into its full resource name, so a missing upcValueTextView, for example, is reported
        // under that id's name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Connects the image pager, its adapter and the dot indicator. onViewCreated calls it both
     * before and after the first updateImages call, and each call adds one more page-change
     * listener to the pager.
     */
    public final void setupImagePager() {
        ProductDetailsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Here the indicator is moved only when a page becomes selected. The scroll callbacks
        // below are left empty, so partial swipes change nothing in this listener.
        binding.imageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ProductDetailsBinding binding = ProductDetailsFragment.this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Keeps the indicator's selection equal to the pager's current page, and
                // onImageClick reads that value as the dialog's start. For example, swiping to the
                // third image sets selection 2.
                binding.pageIndicatorView.setSelection(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PageIndicatorView indicator = binding.pageIndicatorView;
        Intrinsics.checkNotNullExpressionValue(indicator, "binding.pageIndicatorView");
        // The indicator is hidden until updateImages decides from the image count whether there is
        // more than one page to show dots for.
        indicator.setVisibility(View.GONE);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The adapter comes from the Lazy, so after the view is recreated the new pager gets the
        // same adapter, still holding the images it had before.
        binding.imageViewPager.setAdapter((ProductImagesAdapter) this.imagesAdapter.getValue());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Binds the indicator to the same pager whose adapter was just set, so both refer to one
        // page sequence.
        binding.pageIndicatorView.setViewPager(binding.imageViewPager);
    }

    /**
     * Reloads the product for the current connection and reflects each stage in the UI. Whether
     * the swipe spinner is showing decides which indicator is used.
     */
    public final void refreshProduct() {
        ProductDetailsViewModel model = getViewModel();

        // A new MutableLiveData is made for each call, so each refresh has its own state stream.
        // The chain below is given it, and observeStateAndRetry reads it.
        MutableLiveData results = new MutableLiveData();
        // The chain first checks the current connection set. ProductDetailsFilter then maps that
        // result to a further Single, and ProductWithRelationsMapper turns it into a Completable,
        // so success carries no value. Work is subscribed on AppSchedulers.io and delivered on
        // AppSchedulers.main. ResultAcceptor runs on subscription, and the two subscribe callbacks
        // take completion or the error; each of these three is given results.
        Disposable disposable = AppUtils.checkConnectionSingle(model.connectionManager.getCurrentConnectionSet())
                .flatMap(new ProductDetailsFilter(model))
                .flatMapCompletable(new ProductWithRelationsMapper(model))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new ResultAcceptor(results))
                .subscribe(new SuccessOnCompleteSetter(results), new ErrorResultCallback(results));
        // addDisposables takes an array, so the single subscription is wrapped in a one-element
        // array. The view model then holds the subscription rather than this fragment.
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposables[0] = disposable;
        model.addDisposables(disposables);

        // The callback handles the three Result2 cases. Any other state passes through every
        // branch and simply returns Unit. In each branch, isRefreshing on the swipe layout decides
        // between the swipe spinner and the ContentManager views.
        observeStateAndRetry(results, new Function1() {
            @Override
            public Object invoke(Object value) {
                Result2 state = (Result2) value;
                Intrinsics.checkNotNullParameter(state, "state");
                if (state instanceof Result2.Loading) {
                    ProductDetailsBinding binding = ProductDetailsFragment.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // When the swipe spinner is already showing, the full-screen progress is
                    // skipped, so a pull does not cover the current content with a second
                    // indicator.
                    if (!binding.swipeRefreshLayout.isRefreshing()) {
                        ContentManager contentManager = ProductDetailsFragment.this.getContentManager();
                        if (contentManager != null) {
                            ContentManager.showProgress(contentManager, null, null, 3);
                        }
                    }
                } else if (state instanceof Result2.Success) {
                    // Success clears whichever indicator was used. If refreshing, it stops the
                    // swipe spinner; otherwise ContentManager switches to the content view.
                    ProductDetailsBinding binding = ProductDetailsFragment.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    SwipeRefreshLayout swipe = binding.swipeRefreshLayout;
                    if (swipe.isRefreshing()) {
                        swipe.setRefreshing(false);
                    } else {
                        ContentManager contentManager = ProductDetailsFragment.this.getContentManager();
                        if (contentManager != null) {
                            ContentManager.showContent(contentManager, null, null, 3);
                        }
                    }
                } else if (state instanceof Result2.Failure) {
                    // The failure's throwable is what both the snackbar and the placeholder
                    // handler receive, so the same error drives either display.
                    Throwable throwable = ((Result2.Failure) state).throwable;
                    ProductDetailsBinding binding = ProductDetailsFragment.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    SwipeRefreshLayout swipe = binding.swipeRefreshLayout;
                    // During a refresh the content stays on screen and the error appears only as a
                    // snackbar on the fragment's view. If getView returns null because the view is
                    // gone, nothing is shown.
                    if (swipe.isRefreshing()) {
                        swipe.setRefreshing(false);
                        View view = ProductDetailsFragment.this.getView();
                        if (view != null) {
                            UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
                        }
                    } else {
                        // When not refreshing, the error replaces the content with the
                        // placeholder. Its text comes from ProductDetailsErrorPlaceholderHandler for this
                        // throwable.
                        ContentManager contentManager = ProductDetailsFragment.this.getContentManager();
                        if (contentManager != null) {
                            ContentManager.showPlaceholderDefaults(contentManager, null,
                                    new ProductDetailsErrorPlaceholderHandler(0, throwable), 1);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Wires up the view: ContentManager's views, the pager, the toolbar and the click handlers. It
     * then fills in what the arguments alone provide: the id text, the preview image and the field
     * titles. No product state is requested here; that starts from the enter fade set up in
     * onCreateAnimation.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // getContentManager may return null, and then the progress, content and placeholder
        // switching is not configured. refreshProduct skips its ContentManager calls in that case
        // as well.
        ContentManager contentManager = getContentManager();
        if (contentManager != null) {
            // The ids are passed in the order progress, content, placeholder, matching the views
            // onCreateView required to exist.
            contentManager.bindViews(R.id.progressView, R.id.content, R.id.placeholder);
            // Two ProductDetailsToggleLambda objects are registered, built with 0 and 1: one on
            // the content listeners and one on the placeholder listeners. The placeholder list is
            // itself held in a Lazy and read through getValue.
            contentManager.getContentListeners().add(new ProductDetailsToggleLambda(0, this));
            ((List) contentManager.placeholderListeners.getValue()).add(new ProductDetailsToggleLambda(1, this));
        }

        this.setupImagePager();
        ProductDetailsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Toolbar toolbar = binding.toolbar;
        // The menu must be inflated before findItem below can return the share item.
        toolbar.inflateMenu(R.menu.fragment_product_details);
        // Navigation clicks go to a BackButtonListener and menu item clicks to a
        // ProductShareListener, each holding this fragment.
        toolbar.setNavigationOnClickListener(new BackButtonListener(this));
        toolbar.setOnMenuItemClickListener(new ProductShareListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // findItem returns null if the inflated menu has no action_share_product item, in which
        // case shareMenuItem stays null.
        this.shareMenuItem = binding.toolbar.getMenu().findItem(R.id.action_share_product);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Offset changes of the app bar, which happen as the collapsing toolbar expands or
        // collapses, are passed to an AppBarOffsetListener holding this fragment.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The swipe gesture's refresh callback is a SwipeRefreshListener on this fragment.
        // refreshProduct reads isRefreshing on the same layout to tell swipe-driven loads apart
        // from the others.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.generalBlockTitle.setOnClickListener(new ImagesClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.pricingBlockTitle.setOnClickListener(new ExpandToggleClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.shortDescriptionBlockTitle.setOnClickListener(new ShortDescriptionBlockClickListener(this));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.descriptionBlockTitle.setOnClickListener(new TaxClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        binding.editProductButton.setOnClickListener(new ImagePreviewClickListener(this));

        // The arguments are read again here, so the id text and preview image do not depend on
        // whether the view model has been created yet.
        Bundle arg = requireArguments();
        Intrinsics.checkNotNullExpressionValue(arg, "requireArguments()");
        ProductDetailsArgs productDetails = ProductDetailsFragmentArgs.BundleReader.read(arg).productDetails;

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView productIdView = binding.productIdTextView;
        // Formats the id as "#" followed by its decimal value, so 42 gives "#42". Arrays.copyOf
        // only copies the one-element varargs array.
        String productIdText = String.format("#%s", Arrays.copyOf(new Object[]{Long.valueOf(productDetails.productId)}, 1));
        Intrinsics.checkNotNullExpressionValue(productIdText, "java.lang.String.format(this, *args)");
        productIdView.setText(productIdText);

        // Starts the pager with one page built from the preview URL, with id 0 and false for the
        // other fields. Because the list has exactly one element, updateImages hides the indicator
        // and sets its count to 1. If imageUrl is null, that page has a null URL.
        this.updateImages(CollectionsKt.listOf(new ProductImage(0L, productDetails.imageUrl, false)));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        }

        // Each title is the label passed as the argument of the string_with_colon format resource,
        // so the colon's placement comes from that resource for each locale. The ISBN title gets
        // the same text twice.
        binding.referenceTitleTextView.setText(getString(R.string.string_with_colon, getString(R.string.reference)));
        binding.ean13TitleTextView.setText(getString(R.string.string_with_colon, getString(R.string.ean_13)));
        binding.upcTitleTextView.setText(getString(R.string.string_with_colon, getString(R.string.upc)));
        binding.isbnTitleTextView.setText(getString(R.string.string_with_colon, getString(R.string.isbn)));
        binding.quantityTitleTextView.setText(getString(R.string.string_with_colon, getString(R.string.quantity)));
        binding.statusTitleTextView.setText(getString(R.string.string_with_colon, getString(R.string.status)));
        binding.totalOrderedTitleTextView.setText(getString(R.string.string_with_colon, getString(R.string.total_ordered)));
        binding.costPriceTitleTextView.setText(getString(R.string.string_with_colon, getString(R.string.cost_price_tax_excl)));
        binding.retailPriceWithoutTaxTitleTextView.setText(getString(R.string.string_with_colon, getString(R.string.retail_price_tax_excl)));
        binding.taxRuleTitleTextView.setText(getString(R.string.string_with_colon, getString(R.string.tax_rule)));
        binding.isbnTitleTextView.setText(getString(R.string.string_with_colon, getString(R.string.isbn)));
        // setupImagePager runs a second time here. The pager gets the same adapter again, the
        // indicator is hidden again, and a second page-change listener is added. With only the
        // preview image, updateImages had already hidden the indicator.
        this.setupImagePager();
    }

    /**
     * Receives loaded product details. The view work is posted to the id text view's message
     * queue, so ProductDetailsBinder runs on the UI thread after this method returns, while the
     * view model fields below are assigned at once.
     */
    public final void bindProductData(ProductDetails productDetails) {
        ProductDetailsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.productIdTextView.post(new ProductDetailsBinder(this, productDetails));
        ProductDetailsViewModel model = getViewModel();
        // combinationsCount and productType are stored on the view model, so they stay available
        // to code that reads the model after this call, independently of the views.
        model.combinationsCount = productDetails.combinationsCount;
        ProductType productType = productDetails.productType;
        // productType must not be null. The Kotlin check throws before the assignment, leaving
        // model.productType at its previous value while combinationsCount has already been
        // updated.
        Intrinsics.checkNotNullParameter(productType, "<set-?>");
        model.productType = productType;
    }

    /**
     * Runs when an image page is tapped. It logs the tap to analytics, reads the current product
     * state and, if the product lists images under combinations, opens ImageListDialogFragment at
     * the page the indicator shows.
     */
    @Override
    public void onImageClick() {
        // AppComponentHolder.appComponent must be set before any tap. If it is null, the Kotlin
        // helper throws and no analytics event is logged.
        AppComponent component = AppComponentHolder.appComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
        }
        component.getComponents().getAnalytics().logContentSelect(ContentType.TAPPED_PRODUCT_IMAGE);

        ProductDetailsViewModel model = getViewModel();
        MutableLiveData productLiveData = model.getProductState();
        // load is called on the product state before the state is read. The read below takes
        // whatever value the LiveData holds right after that call, which can be null.
        model.load(productLiveData, new ObserveProductDataReference(model));
        Result2 result = (Result2) productLiveData.getValue();

        ProductDetails product;
        // The product is unwrapped in two steps, first the Result2 data and then
        // BundleWrapper.value. A null at either step, such as when no state has been set yet,
        // leaves product null, and no dialog opens.
        if (result != null) {
            BundleWrapper wrapper = (BundleWrapper) result.getData();

            if (wrapper != null) {
                product = (ProductDetails) wrapper.value;
            } else {
                product = null;
            }
        } else {
            product = null;
        }

        // Only the combinations list feeds the dialog. A product without that list, or with an
        // empty one, makes the tap do nothing beyond the analytics event.
        if (product != null && product.combinations != null) {
            List<ProductImage> combinations = product.combinations;
            if (!combinations.isEmpty()) {
                // Entries with a null url are skipped. For example, urls "a", null and "c" give a
                // two-element list, ["a", "c"].
                ArrayList<String> imageUrls = new ArrayList<>();
                for (ProductImage combination : combinations) {
                    String url = combination.url;
                    if (url != null) {
                        imageUrls.add(url);
                    }
                }

                ProductDetailsBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // The start position comes from the indicator, which the page-change listener
                // keeps on the pager's current page.
                int selected = binding.pageIndicatorView.getSelection();

                ImageListDialogFragment dialog = new ImageListDialogFragment();
                Bundle arg = new Bundle();
                // The dialog gets its start position and URL list through its arguments bundle,
                // under the keys selected_position and image_url_list.
                arg.putInt("selected_position", selected);
                arg.putStringArrayList("image_url_list", imageUrls);
                dialog.setArguments(arg);

                // Shown with tag "dialog_image_list" through the child fragment manager.
                dialog.show(getChildFragmentManager(), "dialog_image_list");
            }
        }
    }

    /**
     * This is the ImageSelectionListener callback, carrying the position picked in the dialog. The
     * pager scrolls to that position, which lets the page-change listener move the indicator, and
     * then the pager's adapter is told that its data changed.
     */
    @Override
    public void onImageSelected(int position) {
        ProductDetailsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ViewPager pager = binding.imageViewPager;
        // Passing true makes the scroll animated. ViewPager clamps a position outside the
        // adapter's range to the nearest valid page.
        pager.setCurrentItem(position, true);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // getAdapter returns null only when no adapter has been set, while setupImagePager sets
        // one during onViewCreated.
        PagerAdapter adapter = binding.imageViewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the pager's images. An empty list becomes one image with a null URL, so the pager
     * always has at least one page, and the indicator shows only for two or more real images. Zero
     * images give one blank page, indicator hidden, count 1. One image gives one page, hidden,
     * count 1. Three images give three pages, visible, count 3.
     */
    public final void updateImages(List<ProductImage> images) {
        // The input is copied, so adding the blank entry does not change the caller's list, and
        // later changes to the caller's list do not reach the adapter.
        List newImages = CollectionsKt.toMutableList(images);
        ProductImage emptyImage;
        int visibility;
        if (images.isEmpty()) {
            // The blank entry has id 0, a null URL and false, and it is added only to the copy.
            // This single blank page is what the pager shows when a product has no images.
            emptyImage = new ProductImage(0L, null, false);
            ((ArrayList) newImages).add(emptyImage);
            ProductDetailsBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            PageIndicatorView indicator = binding.pageIndicatorView;
            Intrinsics.checkNotNullExpressionValue(indicator, "binding.pageIndicatorView");
            indicator.setVisibility(View.GONE);
        } else {
            int pageCount = images.size();
            ProductDetailsBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            PageIndicatorView indicator = binding.pageIndicatorView;
            Intrinsics.checkNotNullExpressionValue(indicator, "binding.pageIndicatorView");
            // visibility here is a 0 or 1 flag, not a View constant; the next line turns it into
            // VISIBLE or GONE. With pageCount 2 the flag is 1 and the dots show.
            visibility = pageCount > 1 ? 1 : 0;
            indicator.setVisibility(visibility != 0 ? View.VISIBLE : View.GONE);
        }

        // The adapter's images list is cleared and refilled from the copy rather than swapped for
        // a new list, so the adapter keeps the same list object. notifyDataSetChanged then makes
        // the pager rebuild its pages.
        ProductImagesAdapter adapter = (ProductImagesAdapter) this.imagesAdapter.getValue();
        ArrayList imageList = (ArrayList) newImages;
        Intrinsics.checkNotNullParameter(imageList, "value");
        adapter.images.clear();
        adapter.images.addAll(imageList);
        adapter.notifyDataSetChanged();
        ProductDetailsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PagerAdapter pagerAdapter = binding.imageViewPager.getAdapter();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The count comes from the final list, so the blank entry counts too. An empty input gives
        // a count of 1, matching the single page the pager shows.
        binding.pageIndicatorView.setCount(imageList.size());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Every call hides the edit button, whatever the number of images.
        binding.editProductButton.hide();

    }

    /**
     * Renders HTML into a description WebView with JavaScript turned off. First every
     * two-character sequence of backslash followed by n is deleted, then every remaining
     * backslash. The order matters, because removing backslashes first would leave a stray n
     * behind. For example, <p>A\nB \"x\"</p> becomes <p>AB "x"</p>.
     */
    public final void loadHtmlDescription(WebView webView, String description) {
        webView.getSettings().setJavaScriptEnabled(false);
        // Both replacements match literally and case-sensitively, as their false ignoreCase
        // arguments ask. The result is loaded with the text/html MIME type and UTF-8 encoding.
        webView.loadDataWithBaseURL("", StringsKt.replace(StringsKt.replace(description, "\\n", "", false), "\\", "", false), "text/html", "UTF-8", "");
        // The WebView becomes visible only after the load call has been issued,
        // so a block with no description never gets here.
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * The end-of-fade callback built in onCreateAnimation. It extends Kotlin's Lambda with arity 1
     * and implements Function1, so UiMessages.fadeOutOverlay can call it with one argument, the
     * Animator.
     */
    final class OnEnterTransitionAction extends Lambda implements Function1 {
        OnEnterTransitionAction() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            Animator animator = (Animator) value;
            // The loads run only when isAdded() returns true. If it is false when the fade ends,
            // nothing is observed and the screen keeps whatever it shows.
            if (ProductDetailsFragment.this.isAdded()) {
                // The connection state is requested and observed first, and
                // ProductDetailsErrorHandler reacts to its states. The product state follows the
                // same pattern with ProductDetailsStateHandler.
                ProductDetailsFragment fragment = ProductDetailsFragment.this;
                ProductDetailsViewModel model = fragment.getViewModel();
                MutableLiveData connectionsState = model.getConnectionsState();
                model.load(connectionsState, new ObserveConnectionSetReference(model));
                fragment.observeState(connectionsState, new ProductDetailsErrorHandler(fragment));

                fragment = ProductDetailsFragment.this;
                model = fragment.getViewModel();
                MutableLiveData productState = model.getProductState();
                // onImageClick reads its value from model.getProductState() as well, so the image
                // dialog is built from this same product state source.
                model.load(productState, new ObserveProductDataReference(model));
                fragment.observeState(productState, new ProductDetailsStateHandler(fragment));
            }
            return Unit.INSTANCE;

        }
    }
}
