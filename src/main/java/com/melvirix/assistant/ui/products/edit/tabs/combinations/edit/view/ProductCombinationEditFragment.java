/*
 * Runs the screen that edits one product combination. It inflates the form layout and checks that
 * every required view is there. It wires up the toolbar, the row toggles, the barcode scan
 * buttons, the image strip and the availability-date picker, and passes what the user picks to
 * ProductCombinationEditViewModel. That view model is created lazily: it reads the required
 * "combinationEdit" argument, starts a combination DTO, and copies the product id from
 * ProductEditSharedViewModel, which lives in the activity's store. onCreateView must run before
 * anything that reads binding, and onViewCreated must run before showLoading or hideLoading, since
 * it inflates the menu they toggle. Observation of the shared product type begins in
 * onCreateAnimation, either when an animation ends or at once when the fragment enters without
 * one.
 */
package com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view;

import android.app.Activity;
import android.graphics.Color;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ArgsUtils;
import unnamed.CheckedToggleClickListener;
import unnamed.CombinationScanClickListener;
import unnamed.CombinationEan13ScanClickListener;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.ProductCombinationEditArgs;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AvailabilityDateClickListener;
import unnamed.CombinationAvailabilityDateClickListener;
import unnamed.BaseListAdapter;
import unnamed.BlockIndentDecoration;
import unnamed.CheckBoxToggleListener;
import unnamed.ClearCombinationAvailabilityDateClickListener;
import kotlin.LazyKt;
import unnamed.CombinationCheckListener;
import unnamed.CombinationCheckedListener;
import unnamed.CombinationDto;
import unnamed.CombinationImageAdapter;
import unnamed.CombinationPriceWatcher;
import unnamed.CombinationTextWatcher;
import unnamed.DataLoadCallback;
import unnamed.DatePickerController;
import unnamed.FragmentProductCombinationEditBinding;
import kotlin.jvm.functions.Function0;
import unnamed.ImagesController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.LowStockController;
import unnamed.MiscUtils;
import unnamed.CombinationBackClickListener;
import unnamed.ProductCombinationEditArgsWrapper;
import unnamed.ProductCombinationImage;
import unnamed.ProductCombinationMenuListener;
import unnamed.ProductCombinationPriceWatcher;
import unnamed.ProductCombinationQuantityWatcher;
import kotlin.collections.CollectionsKt;
import unnamed.SpecificReferenceController;
import unnamed.StateSavingFragment;
import unnamed.StockController;
import unnamed.StockTitleController;
import unnamed.ToolbarHelper;
import unnamed.UiMessages;
import unnamed.UpcController;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import unnamed.WeightImpactController;

/**
 * Serves as the DatePickerDialog.OnDateSetListener for the availability date and as the listener
 * of the image adapter it creates in onViewCreated. Both callbacks push the user's choice into the
 * view model. Most collaborators are held in Kotlin lazies, so nothing is built until first use.
 */
public final class ProductCombinationEditFragment extends StateSavingFragment implements DatePickerDialog.OnDateSetListener, CombinationImageAdapter.OnImageSelectedListener {
    /**
     * Finds the toolbar and its title view on behalf of this fragment. getToolbar and
     * onViewCreated both go through this single instance.
     */
    public final ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Holds the ProductEditSharedViewModel from the activity's store, so every fragment under the
     * same activity sees one instance. It supplies the product id copied into the edit view model
     * and the live product type observed from onCreateAnimation.
     */
    public final Lazy sharedViewModel;
    /**
     * Holds this screen's ProductCombinationEditViewModel; read it through getViewModel(). The
     * first read validates the arguments and seeds the DTO, so it throws if the "combinationEdit"
     * argument is missing or null.
     */
    public final Lazy viewModel;
    /**
     * This lazy and the others declared below build their object once, on the first getValue(),
     * and pass this fragment to its constructor. This one yields a CombinationCheckedListener, and
     * valueAdapter yields a CombinationCheckListener.
     */
    public final Lazy attributeAdapter;
    public final Lazy valueAdapter;
    public final Lazy lowStockController;
    public final Lazy stockController;
    public final Lazy imagesController;
    /**
     * Yields a CombinationTextWatcher bound to this fragment.
     */
    public final Lazy isbnController;
    /**
     * Yields a ProductCombinationQuantityWatcher. The class built here and the one built for
     * quantityController are not what the two field names would suggest, so check the provider
     * before wiring either one.
     */
    public final Lazy priceImpactController;
    public final Lazy stockTitleController;
    public final Lazy upcController;
    /**
     * Yields a ProductCombinationPriceWatcher.
     */
    public final Lazy quantityController;
    /**
     * Yields a CombinationPriceWatcher.
     */
    public final Lazy stockLocationController;
    public final Lazy specificReferenceController;
    public final Lazy datePickerController;
    public final Lazy weightImpactController;
    public static final int REQUEST_ANIMATION_KEY = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView. Every read below checks it first and throws
     * UninitializedPropertyAccessException rather than a plain NullPointerException when the view
     * has not been created yet.
     */
    public FragmentProductCombinationEditBinding binding;

    /**
     * Only registers lazy factories. Nothing here touches the activity, the arguments or the
     * views, so the framework can construct the fragment before it is attached; each lookup waits
     * until its first getValue().
     */
    public ProductCombinationEditFragment() {
        // Calls requireActivity() when invoked, so reading sharedViewModel before the fragment is
        // attached throws IllegalStateException.
        final class SharedViewModelProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Looks the shared view model up in the activity's store, creating it on first use
                ComponentActivity activity = ProductCombinationEditFragment.this.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                Factory factory = activity.getDefaultViewModelProviderFactory();
                // getCanonicalName() returns null for local and anonymous classes. Without a
                // canonical name there would be no stable string to key the stored model by, hence
                // the exception.
                String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // Builds the same key format that ViewModelProvider.get(Class) uses. Any other
                // code that asks the activity's provider for this class alone therefore receives
                // this same instance rather than a second one.
                String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel model = new ViewModelProvider(store, factory).get(key, ProductEditSharedViewModel.class);
                return (ProductEditSharedViewModel) model;
            }

            public SharedViewModelProvider() {
                super(0);
            }
        }
        this.sharedViewModel = LazyKt.lazy(new SharedViewModelProvider());
        // Declaring this local class shadows the imported androidx ViewModelProvider for the rest
        // of the constructor. The lookup inside SharedViewModelProvider still resolves to the
        // androidx class, because a local class is in scope only from its declaration onward.
        final class ViewModelProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                final ProductCombinationEditViewModel model = (ProductCombinationEditViewModel) MiscUtils.getFragmentViewModel(ProductCombinationEditFragment.this, ProductCombinationEditViewModel.class, null, 2);
                Bundle bundle = ProductCombinationEditFragment.this.requireArguments();
                Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments()");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Fails fast with a navigation-style message when the bundle lacks the key. No
                // default value exists to fall back on.
                if (!ArgsUtils.containsArgument(ProductCombinationEditArgsWrapper.class, bundle, "combinationEdit")) {
                    throw new IllegalArgumentException("Required argument \"combinationEdit\" is missing and does not have an android:defaultValue");
                }
                // The test is made on the argument class, not on the value. It only guards that
                // the type can travel in a Bundle at all.
                if (!Parcelable.class.isAssignableFrom(ProductCombinationEditArgs.class)
                        && !Serializable.class.isAssignableFrom(ProductCombinationEditArgs.class)) {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(ProductCombinationEditArgs.class.getName(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
                ProductCombinationEditArgs combinationEdit = (ProductCombinationEditArgs) bundle.get("combinationEdit");
                // The key can be present but mapped to null. That case is rejected separately from
                // a missing key, so the two failures give different messages.
                if (combinationEdit == null) {
                    throw new IllegalArgumentException("Argument \"combinationEdit\" is marked as non-null but was passed a null value.");
                }
                long id = new ProductCombinationEditArgsWrapper(combinationEdit).args.combinationId;
                // Unless the model already holds one, this starts a DTO that carries just the id,
                // with every other field null. Fields
                // such as the image id list stay null until something fills them.
                if (model.combinationDto == null) {
                    CombinationDto combination = new CombinationDto(id, null, null, null, null, null, null, null, 254);
                    model.combinationDto = combination;
                }
                // Copied once, when this lazy runs. A product id the shared model gets later is
                // not picked up here, so the shared model must already carry the right id when
                // getViewModel() is first called.
                model.productId = ((ProductEditSharedViewModel) ProductCombinationEditFragment.this.sharedViewModel.getValue()).getProductId();
                return model;
            }

            public ViewModelProvider() {
                super(0);
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelProvider());
        final class AttributeAdapterProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new CombinationCheckedListener(ProductCombinationEditFragment.this);
            }

            public AttributeAdapterProvider() {
                super(0);
            }
        }
        this.attributeAdapter = LazyKt.lazy(new AttributeAdapterProvider());
        final class ValueAdapterProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new CombinationCheckListener(ProductCombinationEditFragment.this);
            }

            public ValueAdapterProvider() {
                super(0);
            }
        }
        this.valueAdapter = LazyKt.lazy(new ValueAdapterProvider());
        final class LowStockControllerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new LowStockController(ProductCombinationEditFragment.this);
            }

            public LowStockControllerProvider() {
                super(0);
            }
        }
        this.lowStockController = LazyKt.lazy(new LowStockControllerProvider());
        final class StockControllerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new StockController(ProductCombinationEditFragment.this);
            }

            public StockControllerProvider() {
                super(0);
            }
        }
        this.stockController = LazyKt.lazy(new StockControllerProvider());
        final class ImagesControllerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ImagesController(ProductCombinationEditFragment.this);
            }

            public ImagesControllerProvider() {
                super(0);
            }
        }
        this.imagesController = LazyKt.lazy(new ImagesControllerProvider());
        final class IsbnControllerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new CombinationTextWatcher(ProductCombinationEditFragment.this);
            }

            public IsbnControllerProvider() {
                super(0);
            }
        }
        this.isbnController = LazyKt.lazy(new IsbnControllerProvider());
        final class PriceImpactControllerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ProductCombinationQuantityWatcher(ProductCombinationEditFragment.this);
            }

            public PriceImpactControllerProvider() {
                super(0);
            }
        }
        this.priceImpactController = LazyKt.lazy(new PriceImpactControllerProvider());
        final class StockTitleControllerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new StockTitleController(ProductCombinationEditFragment.this);
            }

            public StockTitleControllerProvider() {
                super(0);
            }
        }
        this.stockTitleController = LazyKt.lazy(new StockTitleControllerProvider());
        final class UpcControllerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new UpcController(ProductCombinationEditFragment.this);
            }

            public UpcControllerProvider() {
                super(0);
            }
        }
        this.upcController = LazyKt.lazy(new UpcControllerProvider());
        final class QuantityControllerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ProductCombinationPriceWatcher(ProductCombinationEditFragment.this);
            }

            public QuantityControllerProvider() {
                super(0);
            }
        }
        this.quantityController = LazyKt.lazy(new QuantityControllerProvider());
        final class StockLocationControllerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new CombinationPriceWatcher(ProductCombinationEditFragment.this);
            }

            public StockLocationControllerProvider() {
                super(0);
            }
        }
        this.stockLocationController = LazyKt.lazy(new StockLocationControllerProvider());
        final class SpecificReferenceControllerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new SpecificReferenceController(ProductCombinationEditFragment.this);
            }

            public SpecificReferenceControllerProvider() {
                super(0);
            }
        }
        this.specificReferenceController = LazyKt.lazy(new SpecificReferenceControllerProvider());
        final class DatePickerControllerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new DatePickerController(ProductCombinationEditFragment.this);
            }

            public DatePickerControllerProvider() {
                super(0);
            }
        }
        this.datePickerController = LazyKt.lazy(new DatePickerControllerProvider());
        final class WeightImpactControllerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new WeightImpactController(ProductCombinationEditFragment.this);
            }

            public WeightImpactControllerProvider() {
                super(0);
            }
        }
        this.weightImpactController = LazyKt.lazy(new WeightImpactControllerProvider());
    }

    /**
     * Covers the form with the progress overlay, tinted with the theme's colorTranslucent
     * attribute, and disables save and delete. hideLoading undoes all of this, and it is the only
     * code here that does.
     */
    public static final void showLoading(ProductCombinationEditFragment productCombinationEditFragment) {
        FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding = productCombinationEditFragment.binding;
        if (fragmentProductCombinationEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressView progressView = fragmentProductCombinationEditBinding.progressView;
        Context context = productCombinationEditFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Resolves the color against the current theme each time, so a theme change between calls
        // shows the new tint.
        progressView.setBackgroundColor(MiscUtils.resolveThemeColor(context, R.attr.colorTranslucent));
        Intrinsics.checkNotNullExpressionValue(progressView, "");
        progressView.setVisibility(View.VISIBLE);

        // The save and delete items come from the menu inflated in onViewCreated. findItem returns
        // null for an id the menu lacks, so calling this before onViewCreated ends in a
        // NullPointerException from setEnabled.
        Menu menu = productCombinationEditFragment.getToolbar(productCombinationEditFragment).getMenu();
        menu.findItem(R.id.action_save).setEnabled(false);
        menu.findItem(R.id.action_delete).setEnabled(false);
    }

    /**
     * Decides whether the transition animates, and through that decides when the shared product
     * type starts being observed. The return value is the Animation the framework should play, or
     * null to use none.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        View view = getView();
        if (view != null) {
            // A raised translationZ draws this view above siblings with lower Z, so a sliding
            // fragment stays on top of the one it moves over. Any other transition resets Z to 0.
            view.setTranslationZ(nextAnim == R.anim.anim_fragment_slide_left || nextAnim == R.anim.anim_fragment_slide_right ? 1.0F : 0.0F);
        }
        // The animated path needs a resource id, a fragment that is not being removed, and the
        // view model's saving flag still false. onAnimationEnd sets that flag, so later
        // transitions of this fragment take the immediate path below. The condition ignores enter,
        // so an exit animation also ends by setting the flag and starting observation.
        // getViewModel() here may be its first call, which runs the argument checks.
        if (nextAnim != 0 && !isRemoving() && !getViewModel().saving) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    ProductCombinationEditFragment productCombinationEditFragment = ProductCombinationEditFragment.this;
                    // Marks that an animated transition has run to its end. From now on,
                    // onCreateAnimation returns null and never loads an animation again while this
                    // view model lives.
                    productCombinationEditFragment.getViewModel().saving = true;
                    ProductCombinationEditFragment productCombinationEditFragment2 = ProductCombinationEditFragment.this;
                    // Observation is deferred until the animation finishes. A new DataLoadCallback
                    // wrapping this fragment is created for each observeState call.
                    productCombinationEditFragment2.observeState(((ProductEditSharedViewModel) productCombinationEditFragment2.sharedViewModel.getValue()).getProductTypeLive(), new DataLoadCallback(ProductCombinationEditFragment.this));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
            return animation;
        }
        // Without an animation, observation starts at once when the fragment enters. An exit
        // starts nothing.
        if (enter) {
            // With isRemoving() true, or with the saving flag already set, entering still starts
            // observation. Each such entry registers a fresh DataLoadCallback.
            observeState(((ProductEditSharedViewModel) this.sharedViewModel.getValue()).getProductTypeLive(), new DataLoadCallback(this));
        }
        return null;
    }

    /**
     * Inflates the form and builds the binding only if every required view is present. If one is
     * missing, it throws instead of returning a partly bound view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams at
        // inflation time.
        View view = inflater.inflate(R.layout.fragment_product_combination_edit, null, false);
        // Id of the first required view that the layout lacks
        int missingId;
        // Each lookup breaks out of this labeled block at the first missing id, so only that id is
        // reported even when several are absent. The block's end builds the binding and returns,
        // so code after the block runs only for a missing view. A view found under the right id
        // but of the wrong type fails its cast with ClassCastException instead.
        bind: {
            AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
            if (appBarLayout == null) {
                missingId = R.id.appBarLayout;
                break bind;
            }
            View availabilityDateCoverView = view.findViewById(R.id.availabilityDateCoverView);
            if (availabilityDateCoverView == null) {
                missingId = R.id.availabilityDateCoverView;
                break bind;
            }
            TextInputEditText availabilityDateEditText = (TextInputEditText) view.findViewById(R.id.availabilityDateEditText);
            if (availabilityDateEditText == null) {
                missingId = R.id.availabilityDateEditText;
                break bind;
            }
            ImageView availabilityDateImageView = (ImageView) view.findViewById(R.id.availabilityDateImageView);
            if (availabilityDateImageView == null) {
                missingId = R.id.availabilityDateImageView;
                break bind;
            }
            TextInputLayout availabilityDateTextInputLayout = (TextInputLayout) view.findViewById(R.id.availabilityDateTextInputLayout);
            if (availabilityDateTextInputLayout == null) {
                missingId = R.id.availabilityDateTextInputLayout;
                break bind;
            }
            ImageView clearAvailabilityDateImageView = (ImageView) view.findViewById(R.id.clearAvailabilityDateImageView);
            if (clearAvailabilityDateImageView == null) {
                missingId = R.id.clearAvailabilityDateImageView;
                break bind;
            }
            TextInputEditText costPriceEditText = (TextInputEditText) view.findViewById(R.id.costPriceEditText);
            if (costPriceEditText == null) {
                missingId = R.id.costPriceEditText;
                break bind;
            }
            TextInputLayout costPriceTextInputLayout = (TextInputLayout) view.findViewById(R.id.costPriceTextInputLayout);
            if (costPriceTextInputLayout == null) {
                missingId = R.id.costPriceTextInputLayout;
                break bind;
            }
            TextView currencyCostPriceTextView = (TextView) view.findViewById(R.id.currencyCostPriceTextView);
            if (currencyCostPriceTextView == null) {
                missingId = R.id.currencyCostPriceTextView;
                break bind;
            }
            TextView currencyPriceImpactTextTextView = (TextView) view.findViewById(R.id.currencyPriceImpactTextTextView);
            if (currencyPriceImpactTextTextView == null) {
                missingId = R.id.currencyPriceImpactTextTextView;
                break bind;
            }
            TextView currencyUnitPriceImpactTextView = (TextView) view.findViewById(R.id.currencyUnitPriceImpactTextView);
            if (currencyUnitPriceImpactTextView == null) {
                missingId = R.id.currencyUnitPriceImpactTextView;
                break bind;
            }
            CheckBox defaultCombinationCheckBox = (CheckBox) view.findViewById(R.id.defaultCombinationCheckBox);
            if (defaultCombinationCheckBox == null) {
                missingId = R.id.defaultCombinationCheckBox;
                break bind;
            }
            ConstraintLayout defaultCombinationLayout = (ConstraintLayout) view.findViewById(R.id.defaultCombinationLayout);
            if (defaultCombinationLayout == null) {
                missingId = R.id.defaultCombinationLayout;
                break bind;
            }
            TextView defaultCombinationTextView = (TextView) view.findViewById(R.id.defaultCombinationTextView);
            if (defaultCombinationTextView == null) {
                missingId = R.id.defaultCombinationTextView;
                break bind;
            }
            TextInputEditText ean13EditText = (TextInputEditText) view.findViewById(R.id.ean13EditText);
            if (ean13EditText == null) {
                missingId = R.id.ean13EditText;
                break bind;
            }
            ImageView ean13ScanImageView = (ImageView) view.findViewById(R.id.ean13ScanImageView);
            if (ean13ScanImageView == null) {
                missingId = R.id.ean13ScanImageView;
                break bind;
            }
            TextInputLayout ean13TextInputLayout = (TextInputLayout) view.findViewById(R.id.ean13TextInputLayout);
            if (ean13TextInputLayout == null) {
                missingId = R.id.ean13TextInputLayout;
                break bind;
            }
            RecyclerView imagesRecyclerView = (RecyclerView) view.findViewById(R.id.imagesRecyclerView);
            if (imagesRecyclerView == null) {
                missingId = R.id.imagesRecyclerView;
                break bind;
            }
            TextInputEditText isbnEditText = (TextInputEditText) view.findViewById(R.id.isbnEditText);
            if (isbnEditText == null) {
                missingId = R.id.isbnEditText;
                break bind;
            }
            Group isbnGroup = (Group) view.findViewById(R.id.isbnGroup);
            if (isbnGroup == null) {
                missingId = R.id.isbnGroup;
                break bind;
            }
            ImageView isbnScanImageView = (ImageView) view.findViewById(R.id.isbnScanImageView);
            if (isbnScanImageView == null) {
                missingId = R.id.isbnScanImageView;
                break bind;
            }
            TextInputLayout isbnTextInputLayout = (TextInputLayout) view.findViewById(R.id.isbnTextInputLayout);
            if (isbnTextInputLayout == null) {
                missingId = R.id.isbnTextInputLayout;
                break bind;
            }
            CheckBox lowStockAlertCheckBox = (CheckBox) view.findViewById(R.id.lowStockAlertCheckBox);
            if (lowStockAlertCheckBox == null) {
                missingId = R.id.lowStockAlertCheckBox;
                break bind;
            }
            ConstraintLayout lowStockAlertLayout = (ConstraintLayout) view.findViewById(R.id.lowStockAlertLayout);
            if (lowStockAlertLayout == null) {
                missingId = R.id.lowStockAlertLayout;
                break bind;
            }
            TextView lowStockAlertTextView = (TextView) view.findViewById(R.id.lowStockAlertTextView);
            if (lowStockAlertTextView == null) {
                missingId = R.id.lowStockAlertTextView;
                break bind;
            }
            TextInputEditText lowStockLevelEditText = (TextInputEditText) view.findViewById(R.id.lowStockLevelEditText);
            if (lowStockLevelEditText == null) {
                missingId = R.id.lowStockLevelEditText;
                break bind;
            }
            TextInputLayout lowStockLevelTextInputLayout = (TextInputLayout) view.findViewById(R.id.lowStockLevelTextInputLayout);
            if (lowStockLevelTextInputLayout == null) {
                missingId = R.id.lowStockLevelTextInputLayout;
                break bind;
            }
            ConstraintLayout mainDataContainer = (ConstraintLayout) view.findViewById(R.id.mainDataContainer);
            if (mainDataContainer == null) {
                missingId = R.id.mainDataContainer;
                break bind;
            }
            TextInputEditText minQuantityEditText = (TextInputEditText) view.findViewById(R.id.minQuantityEditText);
            if (minQuantityEditText == null) {
                missingId = R.id.minQuantityEditText;
                break bind;
            }
            TextInputLayout minQuantityTextInputLayout = (TextInputLayout) view.findViewById(R.id.minQuantityTextInputLayout);
            if (minQuantityTextInputLayout == null) {
                missingId = R.id.minQuantityTextInputLayout;
                break bind;
            }
            Placeholder placeholder = (Placeholder) view.findViewById(R.id.placeholder);
            if (placeholder == null) {
                missingId = R.id.placeholder;
                break bind;
            }
            TextView priceAndImpactTitleTextView = (TextView) view.findViewById(R.id.priceAndImpactTitleTextView);
            if (priceAndImpactTitleTextView == null) {
                missingId = R.id.priceAndImpactTitleTextView;
                break bind;
            }
            ConstraintLayout priceContainer = (ConstraintLayout) view.findViewById(R.id.priceContainer);
            if (priceContainer == null) {
                missingId = R.id.priceContainer;
                break bind;
            }
            TextInputEditText priceImpactEditText = (TextInputEditText) view.findViewById(R.id.priceImpactEditText);
            if (priceImpactEditText == null) {
                missingId = R.id.priceImpactEditText;
                break bind;
            }
            TextInputLayout priceImpactTextInputLayout = (TextInputLayout) view.findViewById(R.id.priceImpactTextInputLayout);
            if (priceImpactTextInputLayout == null) {
                missingId = R.id.priceImpactTextInputLayout;
                break bind;
            }
            // The layout's root itself must be a ConstraintLayout; any other root type fails this
            // cast.
            ConstraintLayout root = (ConstraintLayout) view;
            ProgressView progressView = (ProgressView) view.findViewById(R.id.progressView);
            if (progressView == null) {
                missingId = R.id.progressView;
                break bind;
            }
            TextInputEditText quantityEditText = (TextInputEditText) view.findViewById(R.id.quantityEditText);
            if (quantityEditText == null) {
                missingId = R.id.quantityEditText;
                break bind;
            }
            TextInputLayout quantityTextInputLayout = (TextInputLayout) view.findViewById(R.id.quantityTextInputLayout);
            if (quantityTextInputLayout == null) {
                missingId = R.id.quantityTextInputLayout;
                break bind;
            }
            TextInputEditText referenceEditText = (TextInputEditText) view.findViewById(R.id.referenceEditText);
            if (referenceEditText == null) {
                missingId = R.id.referenceEditText;
                break bind;
            }
            TextInputLayout referenceTextInputLayout = (TextInputLayout) view.findViewById(R.id.referenceTextInputLayout);
            if (referenceTextInputLayout == null) {
                missingId = R.id.referenceTextInputLayout;
                break bind;
            }
            NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
            if (scrollView == null) {
                missingId = R.id.scrollView;
                break bind;
            }
            ConstraintLayout specificReferenceContainer = (ConstraintLayout) view.findViewById(R.id.specificReferenceContainer);
            if (specificReferenceContainer == null) {
                missingId = R.id.specificReferenceContainer;
                break bind;
            }
            TextView specificReferenceTitleTextView = (TextView) view.findViewById(R.id.specificReferenceTitleTextView);
            if (specificReferenceTitleTextView == null) {
                missingId = R.id.specificReferenceTitleTextView;
                break bind;
            }
            ConstraintLayout stockContainer = (ConstraintLayout) view.findViewById(R.id.stockContainer);
            if (stockContainer == null) {
                missingId = R.id.stockContainer;
                break bind;
            }
            TextInputEditText stockLocationEditText = (TextInputEditText) view.findViewById(R.id.stockLocationEditText);
            if (stockLocationEditText == null) {
                missingId = R.id.stockLocationEditText;
                break bind;
            }
            TextInputLayout stockLocationTextInputLayout = (TextInputLayout) view.findViewById(R.id.stockLocationTextInputLayout);
            if (stockLocationTextInputLayout == null) {
                missingId = R.id.stockLocationTextInputLayout;
                break bind;
            }
            TextView stockTitleTextView = (TextView) view.findViewById(R.id.stockTitleTextView);
            if (stockTitleTextView == null) {
                missingId = R.id.stockTitleTextView;
                break bind;
            }
            TextInputEditText unitPriceImpactEditText = (TextInputEditText) view.findViewById(R.id.unitPriceImpactEditText);
            if (unitPriceImpactEditText == null) {
                missingId = R.id.unitPriceImpactEditText;
                break bind;
            }
            Group unitPriceImpactGroup = (Group) view.findViewById(R.id.unitPriceImpactGroup);
            if (unitPriceImpactGroup == null) {
                missingId = R.id.unitPriceImpactGroup;
                break bind;
            }
            TextInputLayout unitPriceImpactTextInputLayout = (TextInputLayout) view.findViewById(R.id.unitPriceImpactTextInputLayout);
            if (unitPriceImpactTextInputLayout == null) {
                missingId = R.id.unitPriceImpactTextInputLayout;
                break bind;
            }
            TextView unitWeightImpactTextView = (TextView) view.findViewById(R.id.unitWeightImpactTextView);
            if (unitWeightImpactTextView == null) {
                missingId = R.id.unitWeightImpactTextView;
                break bind;
            }
            TextInputEditText upcEditText = (TextInputEditText) view.findViewById(R.id.upcEditText);
            if (upcEditText == null) {
                missingId = R.id.upcEditText;
                break bind;
            }
            ImageView upcScanImageView = (ImageView) view.findViewById(R.id.upcScanImageView);
            if (upcScanImageView == null) {
                missingId = R.id.upcScanImageView;
                break bind;
            }
            TextInputLayout upcTextInputLayout = (TextInputLayout) view.findViewById(R.id.upcTextInputLayout);
            if (upcTextInputLayout == null) {
                missingId = R.id.upcTextInputLayout;
                break bind;
            }
            TextInputEditText weightImpactEditText = (TextInputEditText) view.findViewById(R.id.weightImpactEditText);
            if (weightImpactEditText == null) {
                missingId = R.id.weightImpactEditText;
                break bind;
            }
            TextInputLayout weightImpactInputLayout = (TextInputLayout) view.findViewById(R.id.weightImpactInputLayout);
            if (weightImpactInputLayout == null) {
                missingId = R.id.weightImpactInputLayout;
                break bind;
            }
            FragmentProductCombinationEditBinding inflate = new FragmentProductCombinationEditBinding(root, appBarLayout,
                    availabilityDateCoverView, availabilityDateEditText, availabilityDateImageView,
                    availabilityDateTextInputLayout, clearAvailabilityDateImageView, costPriceEditText,
                    costPriceTextInputLayout, currencyCostPriceTextView, currencyPriceImpactTextTextView,
                    currencyUnitPriceImpactTextView, defaultCombinationCheckBox, defaultCombinationLayout,
                    defaultCombinationTextView, ean13EditText, ean13ScanImageView, ean13TextInputLayout,
                    imagesRecyclerView, isbnEditText, isbnGroup, isbnScanImageView, isbnTextInputLayout,
                    lowStockAlertCheckBox, lowStockAlertLayout, lowStockAlertTextView, lowStockLevelEditText,
                    lowStockLevelTextInputLayout, mainDataContainer, minQuantityEditText,
                    minQuantityTextInputLayout, placeholder, priceAndImpactTitleTextView, priceContainer,
                    priceImpactEditText, priceImpactTextInputLayout, root, progressView, quantityEditText,
                    quantityTextInputLayout, referenceEditText, referenceTextInputLayout, scrollView,
                    specificReferenceContainer, specificReferenceTitleTextView, stockContainer,
                    stockLocationEditText, stockLocationTextInputLayout, stockTitleTextView,
                    unitPriceImpactEditText, unitPriceImpactGroup, unitPriceImpactTextInputLayout,
                    unitWeightImpactTextView, upcEditText, upcScanImageView, upcTextInputLayout,
                    weightImpactEditText, weightImpactInputLayout);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
            // Stored before returning because onViewCreated, which the framework calls next, reads
            // it straight away.
            this.binding = inflate;
            return root;
        }
        // getResourceName returns the full package:type/entry form, so the exception names exactly
        // which view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Finishes wiring the screen once the binding exists: title and menu, the horizontal image
     * strip, row toggles, the date picker and the scan buttons. Each binding read repeats the
     * uninitialized check.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Toolbar toolbar = getToolbar(this);
        Intrinsics.checkNotNullParameter(this, "<this>");
        // The title comes from the helper, not from Toolbar.setTitle, so it lands in whatever
        // title view the helper finds for this fragment.
        TextView titleView = toolbarHelper.getTitleView(this);
        Bundle arguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments()");
        Intrinsics.checkNotNullParameter(arguments, "bundle");
        // The Bundle needs a class loader that can see ProductCombinationEditArgs before it can
        // unparcel the value. Without one, reading a bundle restored from a parcel can fail to
        // find the class.
        arguments.setClassLoader(ProductCombinationEditArgsWrapper.class.getClassLoader());
        // These checks repeat the ones in the viewModel lazy, so the title and the view model are
        // built from the same argument and fail in the same way.
        if (!arguments.containsKey("combinationEdit")) {
            throw new IllegalArgumentException("Required argument \"combinationEdit\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ProductCombinationEditArgs.class)
                && !Serializable.class.isAssignableFrom(ProductCombinationEditArgs.class)) {
            String message = Intrinsics.stringPlus(ProductCombinationEditArgs.class.getName(),
                    " must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message);
        }
        ProductCombinationEditArgs combinationEdit = (ProductCombinationEditArgs) arguments.get("combinationEdit");
        if (combinationEdit == null) {
            throw new IllegalArgumentException("Argument \"combinationEdit\" is marked as non-null but was passed a null value.");
        }
        titleView.setText(new ProductCombinationEditArgsWrapper(combinationEdit).args.name);
        toolbar.setNavigationOnClickListener(new CombinationBackClickListener(this));
        // This menu supplies the action_save and action_delete items that showLoading and
        // hideLoading toggle.
        toolbar.inflateMenu(R.menu.fragment_product_edit_combination);
        toolbar.setOnMenuItemClickListener(new ProductCombinationMenuListener(this));
        FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding = this.binding;
        if (fragmentProductCombinationEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = fragmentProductCombinationEditBinding.imagesRecyclerView;
        // Tells RecyclerView that adapter changes never alter its own size, so item changes do not
        // force the whole strip to be laid out again.
        recyclerView.setHasFixedSize(true);
        Context context = recyclerView.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Images scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        CombinationImageAdapter imagesAdapter = new CombinationImageAdapter();
        // Routes image taps back to onImageSelected. The adapter is created here per view, so a
        // recreated view gets a new adapter with this fragment as its listener.
        imagesAdapter.listener = this;
        recyclerView.setAdapter(imagesAdapter);
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        recyclerView.addItemDecoration(new BlockIndentDecoration(context2, Integer.valueOf(R.dimen.base_small_x2), Integer.valueOf(R.dimen.base_small_x2), null, R.dimen.base));

        FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding10 = this.binding;
        if (fragmentProductCombinationEditBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tapping anywhere on the default-combination row flips the checkbox, since
        // CheckedToggleClickListener receives the checkbox itself. The low-stock row is handed the
        // fragment instead.
        fragmentProductCombinationEditBinding10.defaultCombinationLayout.setOnClickListener(new CheckedToggleClickListener(fragmentProductCombinationEditBinding10.defaultCombinationCheckBox));
        FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding12 = this.binding;
        if (fragmentProductCombinationEditBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentProductCombinationEditBinding12.lowStockAlertLayout.setOnClickListener(new CheckBoxToggleListener(this));
        FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding13 = this.binding;
        if (fragmentProductCombinationEditBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Taps on availabilityDateCoverView go to CombinationAvailabilityDateClickListener. Picked
        // dates come back through onDateSet, the OnDateSetListener callback this fragment
        // implements.
        fragmentProductCombinationEditBinding13.availabilityDateCoverView.setOnClickListener(new CombinationAvailabilityDateClickListener(this));
        FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding14 = this.binding;
        if (fragmentProductCombinationEditBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 1002 and 1003 are the request codes that onActivityResult maps back to the ISBN and UPC
        // fields. The EAN-13 button has its own listener class, and results arriving with code
        // 1001 are written to the EAN-13 field.
        fragmentProductCombinationEditBinding14.isbnScanImageView.setOnClickListener(new CombinationScanClickListener(this, 1002));
        FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding15 = this.binding;
        if (fragmentProductCombinationEditBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentProductCombinationEditBinding15.upcScanImageView.setOnClickListener(new CombinationScanClickListener(this, 1003));
        FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding16 = this.binding;
        if (fragmentProductCombinationEditBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentProductCombinationEditBinding16.ean13ScanImageView.setOnClickListener(new CombinationEan13ScanClickListener(this));
        FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding17 = this.binding;
        if (fragmentProductCombinationEditBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The clear button's listener receives the fragment. onDateSet is what makes the button
        // visible again after a date is picked.
        fragmentProductCombinationEditBinding17.clearAvailabilityDateImageView.setOnClickListener(new ClearCombinationAvailabilityDateClickListener(this));
        MiscUtils.setTouchListenerRecursively(view);
    }

    /**
     * Keeps the DTO's image id list in step with taps in the image strip. If the list is still
     * null, it is rebuilt from every selected item in the adapter. Otherwise the tapped image's id
     * is appended when the image is selected and removed when it is not.
     */
    @Override
    public void onImageSelected(ProductCombinationImage productCombinationImage) {
        Intrinsics.checkNotNullParameter(productCombinationImage, "item");
        CombinationDto combinationDto = getViewModel().combinationDto;
        ArrayList<Long> arrayList2 = null;
        if (combinationDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
            throw null;
        }
        // Example rebuild: adapter items with image ids 4 (selected), 7 (not selected) and 9
        // (selected) give the list [4, 9]. If the adapter is not a CombinationImageAdapter or
        // holds no items, the list is set to null again, and the next tap repeats this rebuild.
        if (combinationDto.getImageIds() == null) {
            // Rebuild the id list from the images currently selected in the adapter
            ProductCombinationEditViewModel viewModel2 = getViewModel();
            FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding = this.binding;
            if (fragmentProductCombinationEditBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = fragmentProductCombinationEditBinding.imagesRecyclerView.getAdapter();
            BaseListAdapter itemAdapter;
            if (adapter instanceof CombinationImageAdapter) {
                itemAdapter = (CombinationImageAdapter) adapter;
            } else {
                itemAdapter = null;
            }
            Iterable data;
            if (itemAdapter == null) {
                data = null;
            } else {
                data = itemAdapter.items;
            }
            ArrayList<Long> arrayList;
            if (data == null) {
                arrayList = null;
            } else {
                ArrayList<ProductCombinationImage> arrayList3 = new ArrayList<>();
                for (Object element : data) {
                    if (((ProductCombinationImage) element).selected) {
                        arrayList3.add((ProductCombinationImage) element);
                    }
                }
                // collectionSizeOrDefault returns the filtered list's size, because it is a
                // Collection, so the id list is allocated at its exact final size.
                arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                for (ProductCombinationImage productCombinationImage2 : arrayList3) {
                    arrayList.add(Long.valueOf(productCombinationImage2.imageId));
                }
            }
            CombinationDto combinationDto2 = viewModel2.combinationDto;
            if (combinationDto2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                throw null;
            }
            combinationDto2.setImageIds(arrayList != null ? arrayList : arrayList2);
        } else if (productCombinationImage.selected) {
            ProductCombinationEditViewModel viewModel3 = getViewModel();
            long imageId = productCombinationImage.imageId;
            CombinationDto combinationDto3 = viewModel3.combinationDto;
            if (combinationDto3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                throw null;
            }
            List<Long> imageIds = combinationDto3.getImageIds();
            Intrinsics.checkNotNull(imageIds);
            imageIds.add(Long.valueOf(imageId));
        } else {
            ProductCombinationEditViewModel viewModel4 = getViewModel();
            long imageId2 = productCombinationImage.imageId;
            CombinationDto combinationDto4 = viewModel4.combinationDto;
            if (combinationDto4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                throw null;
            }
            List<Long> imageIds2 = combinationDto4.getImageIds();
            Intrinsics.checkNotNull(imageIds2);
            // Boxing the id selects List.remove(Object), which removes by value, not remove(int),
            // which removes by index. Only the first matching occurrence is removed.
            imageIds2.remove(Long.valueOf(imageId2));
        }
    }

    /**
     * Routes scanner results into the matching code field: 1001 to EAN-13, 1002 to ISBN and 1003
     * to UPC. Any other request code is left alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of the barcode scans started for the code fields
        if (requestCode != 1001 && requestCode != 1002 && requestCode != 1003) {
            return;
        }
        // A success without an Intent is dropped without any
        // message.
        if (resultCode == Activity.RESULT_OK && data != null) {
            EditText barcodeView;
            switch (requestCode) {
                case 1001: {
                    FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding3 = this.binding;
                    if (fragmentProductCombinationEditBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    barcodeView = fragmentProductCombinationEditBinding3.ean13EditText;
                    break;
                }
                case 1002: {
                    FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding2 = this.binding;
                    if (fragmentProductCombinationEditBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    barcodeView = fragmentProductCombinationEditBinding2.isbnEditText;
                    break;
                }
                case 1003: {
                    FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding = this.binding;
                    if (fragmentProductCombinationEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    barcodeView = fragmentProductCombinationEditBinding.upcEditText;
                    break;
                }
                default:
                    return;
            }
            // A missing "result" extra yields null, and TextView shows null as empty text, so the
            // field is cleared rather than left unchanged.
            barcodeView.setText(data.getStringExtra("result"));
        } else if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {
            View view = getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_READ_BARCODE, null, 2), null, 0, 12);
            }
        }
    }

    /**
     * Takes the fragment to search as a parameter. Every call in this class passes the fragment
     * itself.
     */
    public Toolbar getToolbar(StateSavingFragment stateSavingFragment) {
        Intrinsics.checkNotNullParameter(stateSavingFragment, "<this>");
        return toolbarHelper.findToolbar(stateSavingFragment);
    }

    /**
     * Turns the picked date into epoch milliseconds, hands them to the view model, and shows the
     * date in the field. The month follows Calendar's zero-based numbering, so selectedMonth 0 is
     * January and 11 is December.
     */
    @Override
    public void onDateSet(DatePickerDialog dialog, int selectedYear, int selectedMonth, int selectedDay) {
        // Starts from the current instant in the default time zone. Only year, month and day are
        // overwritten before MiscUtils.clearTime runs.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, selectedYear);
        calendar.set(Calendar.MONTH, selectedMonth);
        calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance().apply {\n            set(Calendar.YEAR, year)\n            set(Calendar.MONTH, monthOfYear)\n            set(Calendar.DAY_OF_MONTH, dayOfMonth)\n        }");
        MiscUtils.clearTime(calendar);
        long timeInMillis = calendar.getTimeInMillis();
        // The view model receives these milliseconds through updateAttributeValue; the field text
        // below is formatted from the same value.
        getViewModel().updateAttributeValue(timeInMillis);
        FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding = this.binding;
        if (fragmentProductCombinationEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Date style 3 is DateFormat.SHORT, formatted in the default locale and time zone, so the
        // text's form depends on the device settings.
        fragmentProductCombinationEditBinding.availabilityDateEditText.setText(DateFormat.getDateInstance(3).format(new Date(timeInMillis)));
        FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding2 = this.binding;
        if (fragmentProductCombinationEditBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = fragmentProductCombinationEditBinding2.clearAvailabilityDateImageView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.clearAvailabilityDateImageView");
        // Once a date is set, the button to clear it is shown.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The first call runs the viewModel lazy, with its argument checks, DTO seeding and product id
     * copy. Every later call returns that same cached instance.
     */
    public final ProductCombinationEditViewModel getViewModel() {
        return (ProductCombinationEditViewModel) this.viewModel.getValue();
    }

    /**
     * Reverses showLoading: hides the overlay, clears its tint, and re-enables save and delete.
     * Like showLoading, it needs the binding and the menu inflated in onViewCreated.
     */
    public final void hideLoading() {
        FragmentProductCombinationEditBinding fragmentProductCombinationEditBinding = this.binding;
        if (fragmentProductCombinationEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressView progressView = fragmentProductCombinationEditBinding.progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "");
        // GONE, so the hidden overlay no longer takes up layout space or
        // intercepts touches.
        progressView.setVisibility(View.GONE);
        // Clearing the tint here means showLoading must set it again, which it does on every call.
        progressView.setBackgroundColor(Color.TRANSPARENT);
        Menu menu = getToolbar(this).getMenu();
        menu.findItem(R.id.action_save).setEnabled(true);
        menu.findItem(R.id.action_delete).setEnabled(true);
    }

    /**
     * The fragment object can outlive its view, for example while on the back stack. The binding
     * is dropped so the old view tree is not held. Callbacks that read binding after this point
     * throw from their uninitialized checks.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
