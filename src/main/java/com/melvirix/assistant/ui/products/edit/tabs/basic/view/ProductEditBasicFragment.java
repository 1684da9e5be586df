/*
 * Drives a product editing screen with inputs for name, reference, price, quantity and status, a
 * horizontal strip of images, and click listeners on the description, category, feature, brand,
 * related-product and option rows. State lives in two lazily obtained view models. The
 * activity-scoped shared one holds the product id, the basic product data, image changes and the
 * selected shop id. The other is obtained from this fragment and receives the product id on first
 * use. The binding is built in onCreateView, wired in onViewCreated, and observers on shared data
 * are attached in onActivityCreated, so every method that reads the binding must run after
 * onCreateView. Image results for two request codes arrive in onActivityResult, are stored as new
 * images in the shared view model and appended to the strip, while image callbacks remove items or
 * resync their checked state with the selected shop; manufacturer choices update the brand row and
 * the shared product data.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.manufacturerSelector.view.ManufacturerSelectorPopup;
import com.melvirix.assistant.ui.products.edit.tabs.basic.viewModel.ProductEditBasicViewModel;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ActionOverlayClickListener;
import unnamed.ActionOverlayShowCallback;
import unnamed.ProductEditFragmentSupportKt;
import unnamed.BaseListAdapter;
import unnamed.BasePopupWindow;
import unnamed.BasicTabClickListener;
import unnamed.BlockIndentDecoration;
import unnamed.ItemSpacingDecoration;
import unnamed.BundleWrapper;
import unnamed.ChangedProductImageDto;
import kotlin.LazyKt;
import unnamed.DescriptionClickListener;
import unnamed.ReferenceTextWatcher;
import unnamed.EditPriceClickListener;
import unnamed.EditQuantityClickListener;
import unnamed.FragmentProductEditBasicBinding;
import unnamed.ProductEditBinding;
import kotlin.jvm.functions.Function0;
import unnamed.ImageAdapter;
import unnamed.ImageEditDialogFragment;
import unnamed.ImageShopDto;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.ListItem;
import unnamed.ManufacturerSelectorClickListener;
import unnamed.MiscUtils;
import unnamed.NameTextWatcher;
import unnamed.ProductNameTextWatcher;
import unnamed.NewImage;
import unnamed.LocalImageChangesDto;
import unnamed.OptionsClickListener;
import unnamed.PriceRuleClickListener;
import unnamed.PriceTextWatcher;
import unnamed.ProductBasicDto;
import unnamed.ProductBasicSaveAction;
import unnamed.ProductEditBasicClickListener;
import unnamed.QuantityHintUpdater;
import unnamed.QuantityTextWatcher;
import unnamed.RelatedProductsLayoutClickListener;
import unnamed.Result2;
import unnamed.ShortDescriptionClickListener;
import unnamed.StateSavingFragment;
import unnamed.StringUtils2;
import unnamed.UiMessages;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Receives callbacks through the three interfaces it implements, and onViewCreated passes this
 * fragment to the ImageAdapter constructor, so the image strip reports its actions straight back
 * here.
 */
public final class ProductEditBasicFragment extends StateSavingFragment implements ImageAdapter.ImageActionListener, ManufacturerSelectorPopup.SelectionListener, ImageEditDialogFragment.ImageEditListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Image location read by onActivityResult for request code 8002; if it is still null when a
     * successful 8002 result arrives, the result is reported as a load failure and no image is
     * added.
     */
    public Uri pendingCameraUri;

    /**
     * Set once in onCreateView; every method that reads it checks for null and throws
     * UninitializedPropertyAccessException, so none of them may run before the view has been
     * created.
     */
    public FragmentProductEditBasicBinding binding;

    /**
     * Shown from onVisibilityChanged when the selector reports a non-empty list; while this is
     * null that call shows nothing.
     */
    public ManufacturerSelectorPopup manufacturerPopup;

    /**
     * Resolved on the first getSharedViewModel call, which needs the fragment attached to an
     * activity because the producer calls requireActivity.
     */
    public final Lazy sharedViewModel$delegate;

    /**
     * Resolved on the first getBasicViewModel call; its producer copies the shared view model's
     * product id into the new instance, so that id must already be set.
     */
    public final Lazy basicViewModel$delegate;

    /**
     * Each of the four watcher lazies builds its watcher with this fragment on the first getValue
     * and returns that same instance on every later call.
     */
    public final Lazy primaryTextWatcherHelper$delegate;

    public final Lazy secondaryTextWatcherHelper$delegate;

    public final Lazy tertiaryTextWatcherHelper$delegate;

    public final Lazy quaternaryTextWatcherHelper$delegate;

    /** The same four text watcher holders under the names the tab's state renderer reads. */
    public final Lazy primaryHelperLazy;
    public final Lazy secondaryHelperLazy;
    public final Lazy tertiaryHelperLazy;
    public final Lazy quaternaryHelperLazy;

    public boolean isFirstLoad = true;

    /**
     * Only creates the Lazy holders; no view model or watcher exists until its getter or getValue
     * is first called, so constructing the fragment touches neither the activity nor any view
     * model store.
     */
    public ProductEditBasicFragment() {
        final class SharedViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ComponentActivity activity = ProductEditBasicFragment.this.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                Factory factory = activity.getDefaultViewModelProviderFactory();
                String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
                // Local and anonymous classes have no canonical name, so no stable store key could
                // be formed for them.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<ProductEditSharedViewModel> modelClass = ProductEditSharedViewModel.class;
                // This is the same key ViewModelProvider.get(Class) builds by default, so any
                // caller in the same activity that asks for this class with the default key
                // receives this very instance.
                String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                // reuse the activity-scoped instance if one is already stored under the key
                ViewModel viewModel = new ViewModelProvider(store, factory).get(key, modelClass);
                return (ProductEditSharedViewModel) viewModel;
            }

            public SharedViewModelProducer() {
                super(0);
            }
        }
        sharedViewModel$delegate = LazyKt.lazy(new SharedViewModelProducer());
        final class BasicViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Obtained through MiscUtils from this fragment, not from the activity's store
                // that the shared model uses.
                ViewModel viewModel = MiscUtils.getFragmentViewModel(ProductEditBasicFragment.this, ProductEditBasicViewModel.class, null, 2);
                ProductEditBasicFragment fragment = ProductEditBasicFragment.this;
                ProductEditBasicViewModel model = (ProductEditBasicViewModel) viewModel;
                // checkNotNull throws if the shared view model has no product id yet; because the
                // lazy runs this once, a product id changed later is not copied again.
                Long productId = fragment.getSharedViewModel().getProductId();
                Intrinsics.checkNotNull(productId);
                model.productId = productId;
                return model;
            }

            public BasicViewModelProducer() {
                super(0);
            }
        }
        basicViewModel$delegate = LazyKt.lazy(new BasicViewModelProducer());
        final class NameTextWatcherProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ProductNameTextWatcher(ProductEditBasicFragment.this);
            }

            public NameTextWatcherProducer() {
                super(0);
            }
        }
        primaryTextWatcherHelper$delegate = LazyKt.lazy(new NameTextWatcherProducer());
        final class ReferenceTextWatcherProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new ReferenceTextWatcher(ProductEditBasicFragment.this);
            }

            public ReferenceTextWatcherProducer() {
                super(0);
            }
        }
        secondaryTextWatcherHelper$delegate = LazyKt.lazy(new ReferenceTextWatcherProducer());
        final class QuantityTextWatcherProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new QuantityTextWatcher(ProductEditBasicFragment.this);
            }

            public QuantityTextWatcherProducer() {
                super(0);
            }
        }
        tertiaryTextWatcherHelper$delegate = LazyKt.lazy(new QuantityTextWatcherProducer());
        final class PriceTextWatcherProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new PriceTextWatcher(ProductEditBasicFragment.this);
            }

            public PriceTextWatcherProducer() {
                super(0);
            }
        }
        quaternaryTextWatcherHelper$delegate = LazyKt.lazy(new PriceTextWatcherProducer());
        // The alias fields hold the identical Lazy objects, so reading either name of a pair
        // yields one and the same watcher.
        primaryHelperLazy = primaryTextWatcherHelper$delegate;
        secondaryHelperLazy = secondaryTextWatcherHelper$delegate;
        tertiaryHelperLazy = tertiaryTextWatcherHelper$delegate;
        quaternaryHelperLazy = quaternaryTextWatcherHelper$delegate;
    }

    /**
     * The first call triggers SharedViewModelProducer; later calls return the cached instance.
     */
    public final ProductEditSharedViewModel getSharedViewModel() {
        return (ProductEditSharedViewModel)this.sharedViewModel$delegate.getValue();
    }

    /**
     * The first call here is the moment the product id is copied, so it must come after the shared
     * view model knows the id.
     */
    public final ProductEditBasicViewModel getBasicViewModel() {
        return (ProductEditBasicViewModel)this.basicViewModel$delegate.getValue();
    }

    @Override
    public void onAddClick() {
        // Only a ProductEditFragment parent is handled; under any other parent, or with none, the
        // click does nothing.
        final Fragment parentFragment = getParentFragment();
        ProductEditFragment productEditFragment;
        if (parentFragment instanceof ProductEditFragment) {
            productEditFragment = (ProductEditFragment)parentFragment;
        } else {
            productEditFragment = null;
        }
        if (productEditFragment != null) {
            // Both of the parent's bindings must already be set, so this click is valid only after
            // the parent has created its views.
            if (productEditFragment.rootBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("floatingButtonBinding");
                throw null;
            }
            ProductEditBinding editBinding = productEditFragment.binding;
            if (editBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View chooseActionLayout = editBinding.chooseActionLayout;
            Intrinsics.checkNotNullExpressionValue(chooseActionLayout, "binding.chooseActionLayout");
            chooseActionLayout.setVisibility(View.VISIBLE);
            ProductEditBinding editBinding2 = productEditFragment.binding;
            if (editBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout actionOverlay = editBinding2.coverViewLayout;
            Intrinsics.checkNotNullExpressionValue(actionOverlay, "");
            actionOverlay.setVisibility(View.VISIBLE);
            // Alpha is reset to zero before animating so the overlay always fades in from fully
            // transparent, even if it was left visible by an earlier click.
            actionOverlay.setAlpha(0.0F);
            // The end action and the overlay's click handler are both given the parent fragment,
            // not this one.
            actionOverlay.animate().alpha(1.0F).withEndAction(new ActionOverlayShowCallback(productEditFragment)).start();
            actionOverlay.setOnClickListener(new ActionOverlayClickListener(productEditFragment));
        }
    }

    /**
     * Shows the error on the product name field only. Throws if called before onCreateView has set the
     * binding.
     */
    public final void showErrorMessage(final String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        final FragmentProductEditBasicBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.productNameTextInputLayout.setError(error);
        }
    }

    @Override
    public void onImageSelected(final String imageId) {
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        final FragmentProductEditBasicBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            final RecyclerView.Adapter adapter = binding.imagesRecyclerView.getAdapter();
            ImageAdapter imageAdapter = null;
            if (adapter instanceof ImageAdapter) {
                imageAdapter = (ImageAdapter) adapter;
            }
            if (imageAdapter != null) {
                final List<ImageAdapter.ImageItem> items = imageAdapter.items;
                // Linear search for the first item with an equal id; with duplicate ids only the
                // first is removed, and when nothing matches index ends at -1 and the list is left
                // unchanged.
                int index = 0;
                final Iterator<ImageAdapter.ImageItem> iterator = items.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(iterator.next().getId(), imageId)) {
                        break;
                    }
                    index++;
                }
                if (index != -1) {
                    // The item is removed from the list and notified at its adapter position, index + 1.
                    imageAdapter.items.remove(index);
                    imageAdapter.notifyItemRemoved(index + 1);
                }
            }
        }
    }

    /**
     * Resyncs each image's checked state with its cover flag for the currently selected shop,
     * taking existing images' shop lists from the shared image changes and new images' lists from
     * the local changes map.
     */
    @Override
    public void onEditFinished() {
        final FragmentProductEditBasicBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            final RecyclerView.Adapter adapter = binding.imagesRecyclerView.getAdapter();
            final ImageAdapter imageAdapter;
            if (adapter instanceof ImageAdapter) {
                imageAdapter = (ImageAdapter) adapter;
            } else {
                imageAdapter = null;
            }
            if (imageAdapter != null) {
                // A missing result, missing data or null value leaves shopId at -1, which then
                // matches only a shop entry whose id is -1, so normally nothing changes.
                final Result2<BundleWrapper<Long>> result = (Result2) this.getSharedViewModel().getSelectedIdLive().getValue();
                BundleWrapper bundleWrapper;
                if (result == null) {
                    bundleWrapper = null;
                }
                else {
                    bundleWrapper = result.getData();
                }
                long shopId = -1L;
                if (bundleWrapper != null) {
                    final Long value = (Long) bundleWrapper.value;
                    if (value != null) {
                        shopId = value;
                    }
                }
                // Existing images are matched against these changes by comparing each DTO's image
                // id, as a string, with the item id; new images are looked up by item id in the
                // local changes map.
                final Iterable productImages = this.getSharedViewModel().getImageChanges();
                final Map<String, LocalImageChangesDto> newImageShops = this.getSharedViewModel().localImageChanges;
                // sync each image's cover flag with the selected shop; adapter positions are index + 1
                int index = 0;
                for (final ImageAdapter.ImageItem item : imageAdapter.items) {
                    final int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Iterable shops = null;
                    if (item instanceof ImageAdapter.ImageItem.ProductImageItem) {
                        // A null change list leaves shops null, so existing images keep their
                        // current checked state.
                        if (productImages != null) {
                            ChangedProductImageDto productImage = null;
                            for (final Object next : productImages) {
                                if (Intrinsics.areEqual(String.valueOf(((ChangedProductImageDto) next).getImageId()), item.getId())) {
                                    productImage = (ChangedProductImageDto) next;
                                    break;
                                }
                            }
                            if (productImage != null) {
                                shops = productImage.getShops();
                            }
                        }
                    } else if (item instanceof ImageAdapter.ImageItem.NewImageItem) {
                        final LocalImageChangesDto newImageShopsDto = newImageShops.get(item.getId());
                        if (newImageShopsDto != null) {
                            shops = newImageShopsDto.getShops();
                        }
                    }
                    // Items with no shop list, or with no entry for the selected shop, are left as
                    // they are.
                    if (shops != null) {
                        ImageShopDto shop = null;
                        for (final Object next : shops) {
                            if (((ImageShopDto) next).getShopId() == shopId) {
                                shop = (ImageShopDto) next;
                                break;
                            }
                        }
                        // Only rows whose state differs are updated and redrawn. Example: with
                        // shopId 3, the item at index 1 unchecked and its shop-3 entry marked
                        // cover, the item becomes checked and adapter position 2 is notified.
                        if (shop != null && item.isChecked() != shop.getCover()) {
                            item.setChecked(shop.getCover());
                            imageAdapter.notifyItemChanged(nextIndex);
                        }
                    }
                    index = nextIndex;
                }
            }
        }
    }

    @Override
    public void onImageClick(final ImageAdapter.ImageItem imageItem) {
        Intrinsics.checkNotNullParameter(imageItem, "item");
        // Product images supply both ids as numbers turned into strings; new images supply their
        // identifier and image id as stored.
        final boolean isProductImage = imageItem instanceof ImageAdapter.ImageItem.ProductImageItem;
        final String imageLocalId;
        if (isProductImage) {
            imageLocalId = String.valueOf(((ImageAdapter.ImageItem.ProductImageItem) imageItem).image.localId);
        } else {
            // Any item that is not a ProductImageItem is cast to NewImageItem, so the adapter must
            // hold only these two kinds or this throws ClassCastException.
            imageLocalId = ((ImageAdapter.ImageItem.NewImageItem) imageItem).image.identifier;
        }
        final String imageId;
        if (isProductImage) {
            imageId = String.valueOf(((ImageAdapter.ImageItem.ProductImageItem) imageItem).image.imageId);
        } else {
            imageId = ((ImageAdapter.ImageItem.NewImageItem) imageItem).image.imageId;
        }
        final boolean imageNew = imageItem instanceof ImageAdapter.ImageItem.NewImageItem;
        Intrinsics.checkNotNullParameter(imageLocalId, "selectedLocalImageId");
        Intrinsics.checkNotNullParameter(imageId, "selectedImageId");
        // The dialog gets the two ids and the new-image flag through its argument bundle under
        // fixed keys.
        final ImageEditDialogFragment imageEditDialogFragment = new ImageEditDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("selected_local_image_id", imageLocalId);
        bundle.putString("selected_image_id", imageId);
        bundle.putBoolean("is_new_image", imageNew);
        imageEditDialogFragment.setArguments(bundle);
        // Shown through the child fragment manager, so the dialog's lifecycle is tied to this
        // fragment's.
        imageEditDialogFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to a parent; the fragment manager attaches the returned root
        // itself.
        final View view = layoutInflater.inflate(R.layout.fragment_product_edit_basic, null, false);
        int id;
        // the first required view that is missing is reported after this block
        lookup:
        {
            // id is updated before each lookup so that, whenever the block is left early, it names
            // the view that was not found.
            id = R.id.basicLayout;
            ConstraintLayout basicLayout = (ConstraintLayout) view.findViewById(id);
            if (basicLayout == null) {
                break lookup;
            }
            id = R.id.brandIcon;
            ImageView brandIcon = (ImageView) view.findViewById(id);
            if (brandIcon == null) {
                break lookup;
            }
            id = R.id.brandLayout;
            ConstraintLayout brandLayout = (ConstraintLayout) view.findViewById(id);
            if (brandLayout == null) {
                break lookup;
            }
            id = R.id.brandNameTextView;
            TextView brandNameTextView = (TextView) view.findViewById(id);
            if (brandNameTextView == null) {
                break lookup;
            }
            id = R.id.brandTextView;
            TextView brandTextView = (TextView) view.findViewById(id);
            if (brandTextView == null) {
                break lookup;
            }
            id = R.id.categoriesIcon;
            ImageView categoriesIcon = (ImageView) view.findViewById(id);
            if (categoriesIcon == null) {
                break lookup;
            }
            id = R.id.categoriesLayout;
            ConstraintLayout categoriesLayout = (ConstraintLayout) view.findViewById(id);
            if (categoriesLayout == null) {
                break lookup;
            }
            id = R.id.categoriesSubtitleTextView;
            TextView categoriesSubtitleTextView = (TextView) view.findViewById(id);
            if (categoriesSubtitleTextView == null) {
                break lookup;
            }
            id = R.id.categoriesTextView;
            TextView categoriesTextView = (TextView) view.findViewById(id);
            if (categoriesTextView == null) {
                break lookup;
            }
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(id);
            if (contentLayout == null) {
                break lookup;
            }
            id = R.id.descriptionIcon;
            ImageView descriptionIcon = (ImageView) view.findViewById(id);
            if (descriptionIcon == null) {
                break lookup;
            }
            id = R.id.descriptionLayout;
            ConstraintLayout descriptionLayout = (ConstraintLayout) view.findViewById(id);
            if (descriptionLayout == null) {
                break lookup;
            }
            id = R.id.descriptionSubTextTextView;
            TextView descriptionSubTextTextView = (TextView) view.findViewById(id);
            if (descriptionSubTextTextView == null) {
                break lookup;
            }
            id = R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) view.findViewById(id);
            if (descriptionTextView == null) {
                break lookup;
            }
            id = R.id.editPriceImageView;
            ImageView editPriceImageView = (ImageView) view.findViewById(id);
            if (editPriceImageView == null) {
                break lookup;
            }
            id = R.id.editQuantityImageView;
            ImageView editQuantityImageView = (ImageView) view.findViewById(id);
            if (editQuantityImageView == null) {
                break lookup;
            }
            id = R.id.featuresIcon;
            ImageView featuresIcon = (ImageView) view.findViewById(id);
            if (featuresIcon == null) {
                break lookup;
            }
            id = R.id.featuresLayout;
            ConstraintLayout featuresLayout = (ConstraintLayout) view.findViewById(id);
            if (featuresLayout == null) {
                break lookup;
            }
            id = R.id.featuresSubtitleTextView;
            TextView featuresSubtitleTextView = (TextView) view.findViewById(id);
            if (featuresSubtitleTextView == null) {
                break lookup;
            }
            id = R.id.featuresTextView;
            TextView featuresTextView = (TextView) view.findViewById(id);
            if (featuresTextView == null) {
                break lookup;
            }
            id = R.id.imagesRecyclerView;
            RecyclerView imagesRecyclerView = (RecyclerView) view.findViewById(id);
            if (imagesRecyclerView == null) {
                break lookup;
            }
            id = R.id.optionsLayout;
            ConstraintLayout optionsLayout = (ConstraintLayout) view.findViewById(id);
            if (optionsLayout == null) {
                break lookup;
            }
            id = R.id.optionsProductIcon;
            ImageView optionsProductIcon = (ImageView) view.findViewById(id);
            if (optionsProductIcon == null) {
                break lookup;
            }
            id = R.id.optionsSubtextTextView;
            TextView optionsSubtextTextView = (TextView) view.findViewById(id);
            if (optionsSubtextTextView == null) {
                break lookup;
            }
            id = R.id.optionsTextView;
            TextView optionsTextView = (TextView) view.findViewById(id);
            if (optionsTextView == null) {
                break lookup;
            }
            id = R.id.placeholder;
            Placeholder placeholder = (Placeholder) view.findViewById(id);
            if (placeholder == null) {
                break lookup;
            }
            id = R.id.priceTextInputEditText;
            TextInputEditText priceTextInputEditText = (TextInputEditText) view.findViewById(id);
            if (priceTextInputEditText == null) {
                break lookup;
            }
            id = R.id.priceTextInputLayout;
            TextInputLayout priceTextInputLayout = (TextInputLayout) view.findViewById(id);
            if (priceTextInputLayout == null) {
                break lookup;
            }
            id = R.id.priceWithAdditionalRuleTextView;
            TextView priceWithAdditionalRuleTextView = (TextView) view.findViewById(id);
            if (priceWithAdditionalRuleTextView == null) {
                break lookup;
            }
            id = R.id.productNameTextInputEditText;
            TextInputEditText productNameTextInputEditText = (TextInputEditText) view.findViewById(id);
            if (productNameTextInputEditText == null) {
                break lookup;
            }
            id = R.id.productNameTextInputLayout;
            TextInputLayout productNameTextInputLayout = (TextInputLayout) view.findViewById(id);
            if (productNameTextInputLayout == null) {
                break lookup;
            }
            id = R.id.productStatusLayout;
            ConstraintLayout productStatusLayout = (ConstraintLayout) view.findViewById(id);
            if (productStatusLayout == null) {
                break lookup;
            }
            id = R.id.productStatusSwitch;
            SwitchCompat productStatusSwitch = (SwitchCompat) view.findViewById(id);
            if (productStatusSwitch == null) {
                break lookup;
            }
            id = R.id.productStatusTextView;
            TextView productStatusTextView = (TextView) view.findViewById(id);
            if (productStatusTextView == null) {
                break lookup;
            }
            id = R.id.quantityTextInputEditText;
            TextInputEditText quantityTextInputEditText = (TextInputEditText) view.findViewById(id);
            if (quantityTextInputEditText == null) {
                break lookup;
            }
            id = R.id.quantityTextInputLayout;
            TextInputLayout quantityTextInputLayout = (TextInputLayout) view.findViewById(id);
            if (quantityTextInputLayout == null) {
                break lookup;
            }
            id = R.id.referenceTextInputEditText;
            TextInputEditText referenceTextInputEditText = (TextInputEditText) view.findViewById(id);
            if (referenceTextInputEditText == null) {
                break lookup;
            }
            id = R.id.referenceTextInputLayout;
            TextInputLayout referenceTextInputLayout = (TextInputLayout) view.findViewById(id);
            if (referenceTextInputLayout == null) {
                break lookup;
            }
            id = R.id.relatedProductsIcon;
            ImageView relatedProductsIcon = (ImageView) view.findViewById(id);
            if (relatedProductsIcon == null) {
                break lookup;
            }
            id = R.id.relatedProductsLayout;
            ConstraintLayout relatedProductsLayout = (ConstraintLayout) view.findViewById(id);
            if (relatedProductsLayout == null) {
                break lookup;
            }
            id = R.id.relatedProductsSubtitleTextView;
            TextView relatedProductsSubtitleTextView = (TextView) view.findViewById(id);
            if (relatedProductsSubtitleTextView == null) {
                break lookup;
            }
            id = R.id.relatedProductsTextView;
            TextView relatedProductsTextView = (TextView) view.findViewById(id);
            if (relatedProductsTextView == null) {
                break lookup;
            }
            // The layout's root must be a NestedScrollView; this cast runs between lookups, so a
            // wrong root fails with ClassCastException before the remaining views are checked.
            NestedScrollView scrollView = (NestedScrollView) view;
            id = R.id.shortDescriptionIcon;
            ImageView shortDescriptionIcon = (ImageView) view.findViewById(id);
            if (shortDescriptionIcon == null) {
                break lookup;
            }
            id = R.id.shortDescriptionLayout;
            ConstraintLayout shortDescriptionLayout = (ConstraintLayout) view.findViewById(id);
            if (shortDescriptionLayout == null) {
                break lookup;
            }
            id = R.id.shortDescriptionSubtextTextView;
            TextView shortDescriptionSubtextTextView = (TextView) view.findViewById(id);
            if (shortDescriptionSubtextTextView == null) {
                break lookup;
            }
            id = R.id.shortDescriptionTextView;
            TextView shortDescriptionTextView = (TextView) view.findViewById(id);
            if (shortDescriptionTextView == null) {
                break lookup;
            }
            // scrollView fills both the root slot and the scroll view slot of the binding.
            final FragmentProductEditBasicBinding inflate = new FragmentProductEditBasicBinding(scrollView, basicLayout, brandIcon,
                    brandLayout, brandNameTextView, brandTextView, categoriesIcon, categoriesLayout,
                    categoriesSubtitleTextView, categoriesTextView, contentLayout, descriptionIcon, descriptionLayout,
                    descriptionSubTextTextView, descriptionTextView, editPriceImageView, editQuantityImageView,
                    featuresIcon, featuresLayout, featuresSubtitleTextView, featuresTextView, imagesRecyclerView,
                    optionsLayout, optionsProductIcon, optionsSubtextTextView, optionsTextView, placeholder,
                    priceTextInputEditText, priceTextInputLayout, priceWithAdditionalRuleTextView,
                    productNameTextInputEditText, productNameTextInputLayout, productStatusLayout, productStatusSwitch,
                    productStatusTextView, quantityTextInputEditText, quantityTextInputLayout,
                    referenceTextInputEditText, referenceTextInputLayout, relatedProductsIcon, relatedProductsLayout,
                    relatedProductsSubtitleTextView, relatedProductsTextView, scrollView, shortDescriptionIcon,
                    shortDescriptionLayout, shortDescriptionSubtextTextView, shortDescriptionTextView);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
            this.binding = inflate;
            if (inflate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The returned root becomes this fragment's view and is handed to onViewCreated.
            return scrollView;
        }
        // Turns the id that failed into its resource name so the exception names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final FragmentProductEditBasicBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final RecyclerView recyclerView = binding.imagesRecyclerView;
        final Context context = recyclerView.getContext();
        // A horizontal layout manager lays the images out as one scrolling row.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        final Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // These are dimension resource ids, not pixel values; the decoration also receives the
        // context they are resolved against.
        final Integer horizontalIndent = R.dimen.base_small_x4;
        final Integer verticalIndent = R.dimen.base;
        final Integer horizontalIndent2 = R.dimen.base_small_x4;
        final Integer verticalIndent2 = R.dimen.base;
        recyclerView.addItemDecoration(new ItemSpacingDecoration(context2, horizontalIndent, verticalIndent, horizontalIndent2, verticalIndent2));
        // Stable ids are turned off, and clearing the item animator makes the insert, remove and
        // change notifications sent by the other methods take effect without animation.
        final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new ImageAdapter(this);
        adapter.setHasStableIds(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        final FragmentProductEditBasicBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each row gets its own listener object holding this fragment; what a click does is
        // decided inside those listeners.
        binding2.priceWithAdditionalRuleTextView.setOnClickListener(new PriceRuleClickListener(this));
        final FragmentProductEditBasicBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.editQuantityImageView.setOnClickListener(new EditQuantityClickListener(this));
        final FragmentProductEditBasicBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.editPriceImageView.setOnClickListener(new EditPriceClickListener(this));
        final FragmentProductEditBasicBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.shortDescriptionLayout.setOnClickListener(new ShortDescriptionClickListener(this));
        final FragmentProductEditBasicBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.descriptionLayout.setOnClickListener(new DescriptionClickListener(this));
        final FragmentProductEditBasicBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.categoriesLayout.setOnClickListener(new BasicTabClickListener(this));
        final FragmentProductEditBasicBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.featuresLayout.setOnClickListener(new ProductEditBasicClickListener(this));
        final FragmentProductEditBasicBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding9.brandLayout.setOnClickListener(new ManufacturerSelectorClickListener(this));
        final FragmentProductEditBasicBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.relatedProductsLayout.setOnClickListener(new RelatedProductsLayoutClickListener(this));
        final FragmentProductEditBasicBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.optionsLayout.setOnClickListener(new OptionsClickListener(this));
        // The content manager can be null, in which case binding the content layout and
        // placeholder ids is skipped.
        final ContentManager contentManager = this.getContentManager();
        if (contentManager != null) {
            contentManager.bindViews(null, R.id.contentLayout, R.id.placeholder);
        }
        MiscUtils.setTouchListenerRecursively(view);
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        // marks the lifecycle callback as handled
        super.onActivityCreated(bundle);
        // Both observers are registered after onCreateView and onViewCreated have run, so the
        // binding is already set when their handlers, which are given this fragment, receive data.
        ProductEditFragmentSupportKt.observeData(this, this.getSharedViewModel().getMergedLiveData(), new ProductBasicSaveAction(this));
        ProductEditFragmentSupportKt.observeData(this, this.getSharedViewModel().getProductTypeLive(), new QuantityHintUpdater(this));
    }

    /**
     * isEmpty true means the selector has nothing to offer, so a no_brands error message is shown
     * instead of the popup; false shows the stored popup.
     */
    @Override
    public void onVisibilityChanged(final boolean isEmpty) {
        if (!isEmpty) {
            final BasePopupWindow popup = this.manufacturerPopup;
            if (popup != null) {
                final Fragment parentFragment = getParentFragment();
                // The popup is anchored to the parent fragment's view with gravity 80 and zero
                // offsets; without a parent fragment the anchor passed is null.
                popup.showAtLocation(parentFragment == null ? null : parentFragment.getView(), 80, 0, 0);
            }
        }
        else {
            final View view = getView();
            if (view != null) {
                // With no view the message is skipped silently.
                final String string = this.getString(R.string.no_brands);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_brands)");
                UiMessages.showMessage(view, string, R.attr.colorErrorSnackbar, null, 0, 24);
            }
        }
    }

    /**
     * Updates the brand label and name before storing the id, so if the shared product data is not
     * loaded yet the row already shows the new name when the exception is thrown.
     */
    @Override
    public void onManufacturerChosen(final ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "manufacturer");
        final FragmentProductEditBasicBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.brandTextView.setText(this.getString(R.string.brand));
        final FragmentProductEditBasicBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView brandNameTextView = binding2.brandNameTextView;
        brandNameTextView.setText(listItem.name);
        Intrinsics.checkNotNullExpressionValue(brandNameTextView, "");
        brandNameTextView.setVisibility(View.VISIBLE);
        final ProductEditSharedViewModel sharedViewModel = this.getSharedViewModel();
        final Long manufacturerId = listItem.id;
        final ProductBasicDto productBasicDto = sharedViewModel.productBasicDto;
        if (productBasicDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
            throw null;
        }
        // The chosen id goes into the shared view model's product data, not into the basic view
        // model.
        productBasicDto.setManufacturerId(manufacturerId);
    }

    /**
     * Only request codes 8001 and 8002 are handled here.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        if (requestCode != 8001 && requestCode != 8002) {
            return;
        }
        // A cancel for either code shows an operation-cancelled error when a view exists, and no
        // image is added.
        if (resultCode == Activity.RESULT_CANCELED) {
            final View view = getView();
            if (view == null) {
                return;
            }
            final ExpectedException.ErrorCode operationIsCanceled = ExpectedException.ErrorCode.OPERATION_IS_CANCELED;
            UiMessages.showError(view, new ExpectedException(operationIsCanceled, null, 2), null, 0, 12);
            return;
        }
        // 8002 delivers the image through pendingCameraUri, 8001 through the result intent
        else if (resultCode == Activity.RESULT_OK && (requestCode != 8002 || this.pendingCameraUri != null) && (requestCode != 8001 || intent != null && intent.getData() != null)) {
            // The condition above already ensured the chosen source is non-null, so the checks
            // below cannot fail. Example: RESULT_OK for 8002 while pendingCameraUri is null never
            // reaches this branch and ends in the load-failure message instead.
            Uri data;
            if (requestCode == 8002) {
                data = this.pendingCameraUri;
            }
            else {
                Intrinsics.checkNotNull(intent);
                data = intent.getData();
            }
            Intrinsics.checkNotNull(data);
            // A random double rendered as text serves as the image's local id.
            final String localId = String.valueOf(Math.random());
            final FragmentProductEditBasicBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final RecyclerView.Adapter currentAdapter = binding.imagesRecyclerView.getAdapter();
            BaseListAdapter listAdapter;
            if (currentAdapter instanceof ImageAdapter) {
                listAdapter = (ImageAdapter) currentAdapter;
            }
            else {
                listAdapter = null;
            }
            List currentItems;
            if (listAdapter == null) {
                currentItems = null;
            }
            else {
                currentItems = listAdapter.items;
            }
            // the first added image becomes the cover
            final boolean cover = (currentItems == null ? 0 : currentItems.size()) == 0;
            // The image id is MiscUtils.hashString with "MD5" over the current time in
            // milliseconds, followed by an underscore.
            final String imageId = Intrinsics.stringPlus(MiscUtils.hashString(String.valueOf(Calendar.getInstance().getTimeInMillis()), "MD5"), "_");
            final NewImage newImage = new NewImage(localId, data, cover, imageId);
            final ProductEditSharedViewModel sharedViewModel = this.getSharedViewModel();
            Objects.requireNonNull(sharedViewModel);
            Intrinsics.checkNotNullParameter(newImage, "image");
            // The image is recorded in the shared view model before the adapter is touched, so it
            // is kept even when the strip has no ImageAdapter.
            sharedViewModel.newImages.add(newImage);
            final FragmentProductEditBasicBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final RecyclerView.Adapter adapter = binding2.imagesRecyclerView.getAdapter();
            ImageAdapter imageAdapter = null;
            if (adapter instanceof ImageAdapter) {
                imageAdapter = (ImageAdapter) adapter;
            }
            if (imageAdapter != null) {
                final ImageAdapter.ImageItem.NewImageItem newImageItem = new ImageAdapter.ImageItem.NewImageItem(newImage);
                Intrinsics.checkNotNullParameter(newImageItem, "item");
                final List<ImageAdapter.ImageItem> items = imageAdapter.items;
                items.add(newImageItem);
                // After the add, the size equals the new item's list index plus one, matching the
                // index + 1 positions used elsewhere; with two existing items the new one sits at
                // index 2 and position 3 is notified.
                imageAdapter.notifyItemInserted(items.size());
            }
            // Non-cover images skip both calls, leaving the shared cover state as it was.
            if (newImage.cover) {
                this.getSharedViewModel().setImageCover(newImage.identifier, newImage.imageId, newImage.cover);
                this.getSharedViewModel().notifyImagesChanged();
            }
            return;
        }
        else {
            // Reached for any result code other than OK or CANCELED, or for an OK result whose
            // image source is missing; shows a load-failure error when a view exists.
            final View view3 = getView();
            if (view3 == null) {
                return;
            }
            final ExpectedException.ErrorCode failedToLoadData = ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA;
            UiMessages.showError(view3, new ExpectedException(failedToLoadData, null, 2), null, 0, 12);
        }
    }
}
