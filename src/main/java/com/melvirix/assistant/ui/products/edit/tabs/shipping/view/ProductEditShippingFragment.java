/*
 * Inflates a shipping form (carrier list, delivery-time radio group and texts, shipping fee, and
 * weight, width, height and depth fields), binds every view into a QuantitySettingsBinding, and
 * turns carrier taps into edits of the product data held by an activity-scoped
 * ProductEditSharedViewModel. onCreateView must run before onViewCreated and onCarrierClick, since
 * both read the binding it stores. onViewCreated installs a ShippingCarriersAdapter whose listener
 * is this fragment, so each carrier tap comes back to onCarrierClick. onCarrierClick finds the
 * DeliveryTimeOption whose shop id matches the shared view model's selected id and adds, removes
 * or replaces carrier ids in it. Text watchers and a second view model are built lazily, on first
 * access, by the inner Function0 providers.
 */
package com.melvirix.assistant.ui.products.edit.tabs.shipping.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.shipping.viewModel.ProductEditShippingViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BundleWrapper;
import unnamed.ShippingCarriersAdapter;
import unnamed.Carrier;
import kotlin.LazyKt;
import unnamed.HeightTextWatcher;
import unnamed.DeliveryTimeOption;
import unnamed.DeliveryTimeTypeListener;
import androidx.lifecycle.ViewModelProvider.Factory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.MiscUtils;
import unnamed.DepthTextWatcher;
import unnamed.ProductBasicDto;
import unnamed.QuantitySettingsBinding;
import unnamed.Result2;
import kotlin.collections.CollectionsKt;
import unnamed.ShippingFieldWatcher;
import unnamed.ShippingFeesTextWatcher;
import unnamed.ShippingLambda;
import unnamed.ShippingWeightWatcher;
import unnamed.StateSavingFragment;
import unnamed.StringUtils2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import unnamed.InStockTextWatcher;
import unnamed.OutOfStockTextWatcher;
import androidx.lifecycle.ViewModelProvider;

/**
 * Acts as the adapter's click listener; the same fragment instance owns the binding, the lazies
 * and the shared view model access that onCarrierClick relies on.
 */
public final class ProductEditShippingFragment extends StateSavingFragment implements ShippingCarriersAdapter.OnCarrierClickListener {
    public static final int INIT_FLAG = 0;
    public static final int INITIAL_STATE = 0;
    public static final int FRAGMENT_ID = 0;
    /**
     * Built on first getValue by SharedViewModelProvider, so the instance comes from the
     * activity's ViewModelStore and is shared with any other fragment of that activity asking for
     * the same class.
     */
    public final Lazy sharedViewModelLazy = LazyKt.lazy(new SharedViewModelProvider());
    /**
     * Built on first access; the provider copies the product id from the shared view model at that
     * moment, so the shared view model must already hold an id then.
     */
    public final Lazy shippingViewModelLazy = LazyKt.lazy(new ShippingViewModelProvider());
    /**
     * Each watcher lazy below pairs with the provider named in its initializer, and each created
     * object receives this fragment; pairings follow the provider, not the field name.
     */
    public final Lazy shippingFieldWatcherLazy = LazyKt.lazy(new ShippingFieldWatcherProvider());
    /**
     * Holds a HeightTextWatcher, as made by DeliveryTimeListenerProvider.
     */
    public final Lazy deliveryTimeListenerLazy = LazyKt.lazy(new DeliveryTimeListenerProvider());
    /**
     * Holds a DepthTextWatcher, as made by PackageDimensionListenerProvider.
     */
    public final Lazy packageDimensionListenerLazy = LazyKt.lazy(new PackageDimensionListenerProvider());
    /**
     * Holds a ShippingWeightWatcher, as made by ShippingFeesListenerProvider.
     */
    public final Lazy shippingFeesListenerLazy = LazyKt.lazy(new ShippingFeesListenerProvider());
    /**
     * Holds an InStockTextWatcher, as made by WeightListenerProvider.
     */
    public final Lazy weightListenerLazy = LazyKt.lazy(new WeightListenerProvider());
    /**
     * Holds an OutOfStockTextWatcher, as made by WidthListenerProvider.
     */
    public final Lazy widthListenerLazy = LazyKt.lazy(new WidthListenerProvider());
    /**
     * Holds a ShippingFeesTextWatcher, as made by ShippingWeightWatcherProvider.
     */
    public final Lazy heightListenerLazy = LazyKt.lazy(new ShippingWeightWatcherProvider());
    /**
     * Holds a DeliveryTimeTypeListener, as made by DepthListenerProvider.
     */
    public final Lazy depthListenerLazy = LazyKt.lazy(new DepthListenerProvider());
    /**
     * Set in onCreateView; until then it is null and readers throw an uninitialized-property
     * exception naming "binding".
     */
    public QuantitySettingsBinding binding;

    /**
     * Returns the inflated root only after every expected view has been found; otherwise it
     * throws, so the fragment never runs with a partly bound layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the container is not consulted and
        // the returned view is the layout's own root.
        View view = inflater.inflate(R.layout.fragment_product_edit_shipping, null, false);
        // Holds the id being looked up; it is assigned before each findViewById so that, after a
        // break, it names exactly the view that was not found.
        int missingId;
        // Looks up every view of the layout; the first one that is missing ends the block.
        bind:
        {
            // Each lookup follows the same pattern: record the id, find the view, leave the block
            // on null; later ids are not checked once one fails.
            missingId = R.id.availableCarriersContainerLayout;
            ConstraintLayout availableCarriersContainerLayout = (ConstraintLayout) view.findViewById(missingId);
            if (availableCarriersContainerLayout == null) {
                break bind;
            }
            missingId = R.id.availableCarriersTitleTextView;
            TextView availableCarriersTitleTextView = (TextView) view.findViewById(missingId);
            if (availableCarriersTitleTextView == null) {
                break bind;
            }
            missingId = R.id.carriersRecyclerView;
            RecyclerView carriersRecyclerView = (RecyclerView) view.findViewById(missingId);
            if (carriersRecyclerView == null) {
                break bind;
            }
            missingId = R.id.defaultDeliveryTimeRadioButton;
            RadioButton defaultDeliveryTimeRadioButton = (RadioButton) view.findViewById(missingId);
            if (defaultDeliveryTimeRadioButton == null) {
                break bind;
            }
            missingId = R.id.deliveryTimeContainerLayout;
            ConstraintLayout deliveryTimeContainerLayout = (ConstraintLayout) view.findViewById(missingId);
            if (deliveryTimeContainerLayout == null) {
                break bind;
            }
            missingId = R.id.deliveryTimeInStockTextInputEditText;
            TextInputEditText deliveryTimeInStockEditText = (TextInputEditText) view.findViewById(missingId);
            if (deliveryTimeInStockEditText == null) {
                break bind;
            }
            missingId = R.id.deliveryTimeInStockTextInputLayout;
            TextInputLayout deliveryTimeInStockLayout = (TextInputLayout) view.findViewById(missingId);
            if (deliveryTimeInStockLayout == null) {
                break bind;
            }
            missingId = R.id.deliveryTimeOutOfStockTextInputEditText;
            TextInputEditText deliveryTimeOutOfStockEditText = (TextInputEditText) view.findViewById(missingId);
            if (deliveryTimeOutOfStockEditText == null) {
                break bind;
            }
            missingId = R.id.deliveryTimeOutOfStockTextInputLayout;
            TextInputLayout deliveryTimeOutOfStockLayout = (TextInputLayout) view.findViewById(missingId);
            if (deliveryTimeOutOfStockLayout == null) {
                break bind;
            }
            missingId = R.id.deliveryTimeRadioGroup;
            RadioGroup deliveryTimeRadioGroup = (RadioGroup) view.findViewById(missingId);
            if (deliveryTimeRadioGroup == null) {
                break bind;
            }
            missingId = R.id.deliveryTimeTitleTextView;
            TextView deliveryTimeTitleTextView = (TextView) view.findViewById(missingId);
            if (deliveryTimeTitleTextView == null) {
                break bind;
            }
            missingId = R.id.depthTextEditText;
            TextInputEditText depthEditText = (TextInputEditText) view.findViewById(missingId);
            if (depthEditText == null) {
                break bind;
            }
            missingId = R.id.depthTextInputLayout;
            TextInputLayout depthLayout = (TextInputLayout) view.findViewById(missingId);
            if (depthLayout == null) {
                break bind;
            }
            missingId = R.id.depthUnitTextView;
            TextView depthUnitTextView = (TextView) view.findViewById(missingId);
            if (depthUnitTextView == null) {
                break bind;
            }
            missingId = R.id.heightTextEditText;
            TextInputEditText heightEditText = (TextInputEditText) view.findViewById(missingId);
            if (heightEditText == null) {
                break bind;
            }
            missingId = R.id.heightTextInputLayout;
            TextInputLayout heightLayout = (TextInputLayout) view.findViewById(missingId);
            if (heightLayout == null) {
                break bind;
            }
            missingId = R.id.heightUnitTextView;
            TextView heightUnitTextView = (TextView) view.findViewById(missingId);
            if (heightUnitTextView == null) {
                break bind;
            }
            missingId = R.id.hintAvailableCarriersTextView;
            TextView hintAvailableCarriersTextView = (TextView) view.findViewById(missingId);
            if (hintAvailableCarriersTextView == null) {
                break bind;
            }
            missingId = R.id.hintPackageDimensionTextView;
            TextView hintPackageDimensionTextView = (TextView) view.findViewById(missingId);
            if (hintPackageDimensionTextView == null) {
                break bind;
            }
            // The layout's root view itself must be a NestedScrollView, or this cast throws
            // ClassCastException; it is passed twice to the binding below.
            NestedScrollView root = (NestedScrollView) view;
            missingId = R.id.noneRadioButton;
            RadioButton noneRadioButton = (RadioButton) view.findViewById(missingId);
            if (noneRadioButton == null) {
                break bind;
            }
            missingId = R.id.packageDimensionLayout;
            ConstraintLayout packageDimensionLayout = (ConstraintLayout) view.findViewById(missingId);
            if (packageDimensionLayout == null) {
                break bind;
            }
            missingId = R.id.packageDimensionTextView;
            TextView packageDimensionTextView = (TextView) view.findViewById(missingId);
            if (packageDimensionTextView == null) {
                break bind;
            }
            missingId = R.id.shippingFeesContainerLayout;
            ConstraintLayout shippingFeesContainerLayout = (ConstraintLayout) view.findViewById(missingId);
            if (shippingFeesContainerLayout == null) {
                break bind;
            }
            missingId = R.id.shippingFeesCurrencyTextView;
            TextView shippingFeesCurrencyTextView = (TextView) view.findViewById(missingId);
            if (shippingFeesCurrencyTextView == null) {
                break bind;
            }
            missingId = R.id.shippingFeesTextInputEditText;
            TextInputEditText shippingFeesEditText = (TextInputEditText) view.findViewById(missingId);
            if (shippingFeesEditText == null) {
                break bind;
            }
            missingId = R.id.shippingFeesTextInputLayout;
            TextInputLayout shippingFeesLayout = (TextInputLayout) view.findViewById(missingId);
            if (shippingFeesLayout == null) {
                break bind;
            }
            missingId = R.id.shippingFeesTitleTextView;
            TextView shippingFeesTitleTextView = (TextView) view.findViewById(missingId);
            if (shippingFeesTitleTextView == null) {
                break bind;
            }
            missingId = R.id.specificDeliveryTimeToThisProductRadioButton;
            RadioButton specificDeliveryTimeRadioButton = (RadioButton) view.findViewById(missingId);
            if (specificDeliveryTimeRadioButton == null) {
                break bind;
            }
            missingId = R.id.weightTextEditText;
            TextInputEditText weightEditText = (TextInputEditText) view.findViewById(missingId);
            if (weightEditText == null) {
                break bind;
            }
            missingId = R.id.weightTextInputLayout;
            TextInputLayout weightLayout = (TextInputLayout) view.findViewById(missingId);
            if (weightLayout == null) {
                break bind;
            }
            missingId = R.id.weightUnitTextView;
            TextView weightUnitTextView = (TextView) view.findViewById(missingId);
            if (weightUnitTextView == null) {
                break bind;
            }
            missingId = R.id.widthTextEditText;
            TextInputEditText widthEditText = (TextInputEditText) view.findViewById(missingId);
            if (widthEditText == null) {
                break bind;
            }
            missingId = R.id.widthTextInputLayout;
            TextInputLayout widthLayout = (TextInputLayout) view.findViewById(missingId);
            if (widthLayout == null) {
                break bind;
            }
            missingId = R.id.widthUnitTextView;
            TextView widthUnitTextView = (TextView) view.findViewById(missingId);
            if (widthUnitTextView == null) {
                break bind;
            }
            // Arguments must stay in the binding constructor's order; the root appears as the
            // first argument and again just before noneRadioButton.
            QuantitySettingsBinding inflate = new QuantitySettingsBinding(root, availableCarriersContainerLayout,
                    availableCarriersTitleTextView, carriersRecyclerView, defaultDeliveryTimeRadioButton,
                    deliveryTimeContainerLayout, deliveryTimeInStockEditText, deliveryTimeInStockLayout,
                    deliveryTimeOutOfStockEditText, deliveryTimeOutOfStockLayout, deliveryTimeRadioGroup,
                    deliveryTimeTitleTextView, depthEditText, depthLayout, depthUnitTextView, heightEditText,
                    heightLayout, heightUnitTextView, hintAvailableCarriersTextView, hintPackageDimensionTextView,
                    root, noneRadioButton, packageDimensionLayout, packageDimensionTextView,
                    shippingFeesContainerLayout, shippingFeesCurrencyTextView, shippingFeesEditText,
                    shippingFeesLayout, shippingFeesTitleTextView, specificDeliveryTimeRadioButton, weightEditText,
                    weightLayout, weightUnitTextView, widthEditText, widthLayout, widthUnitTextView);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
            // The stored binding is what onViewCreated and onCarrierClick read; replacing the view
            // without reassigning it leaves them on stale views.
            this.binding = inflate;
            if (inflate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return root;
        }
        // Reached only through a break; getResourceName turns the recorded id into its full
        // resource name for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs the binding from onCreateView; it attaches a vertical list with a fresh
     * ShippingCarriersAdapter, whose item list is read later in onCarrierClick.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MiscUtils.setTouchListenerRecursively(view);
        QuantitySettingsBinding quantitySettingsBinding = binding;
        if (quantitySettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = quantitySettingsBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ShippingCarriersAdapter adapter = new ShippingCarriersAdapter();
        // Registering this fragment as listener routes every carrier tap in the list to
        // onCarrierClick.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Three paths: with no stored selection ids it rebuilds the carrier list of the matching
     * option from all selected adapter items; otherwise it adds the tapped carrier's id if
     * selected, or removes it if not. Callers rely on carrier.selected already holding the new
     * state when this runs.
     */
    @Override
    public void onCarrierClick(Carrier carrier) {
        Intrinsics.checkNotNullParameter(carrier, "carrier");
        // A null here picks the rebuild path; an empty non-null list still takes the add or remove
        // path below.
        List<Long> carrierIds = getSharedViewModel().getSelectedOptionIds();
        if (carrierIds == null) {
            // No carrier ids are stored yet: save the adapter's whole selection.
            QuantitySettingsBinding quantitySettingsBinding = binding;
            if (quantitySettingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = quantitySettingsBinding.recyclerView.getAdapter();
            // Only a ShippingCarriersAdapter exposes items; any other adapter type leaves
            // carrierAdapter null.
            ShippingCarriersAdapter carrierAdapter = adapter instanceof ShippingCarriersAdapter ? (ShippingCarriersAdapter) adapter : null;

            Iterable itemsIterable = carrierAdapter == null ? null : carrierAdapter.items;
            // If the adapter is not a ShippingCarriersAdapter or its items are null, the click is ignored
            // and nothing is stored.
            if (itemsIterable == null) {
                return;
            }

            // Keeps adapter order; for items with ids 3 (selected), 5 (not) and 7 (selected) this
            // yields the carriers 3 and 7.
            List<Carrier> selectedCarriers = new ArrayList<Carrier>();
            for (Object element : itemsIterable) {
                Carrier item = (Carrier) element;
                if (item.selected) {
                    selectedCarriers.add(item);
                }
            }
            ProductEditSharedViewModel sharedViewModel = getSharedViewModel();
            Iterable<Carrier> selectedIdsIterable = selectedCarriers;
            // collectionSizeOrDefault gives the list's size as initial capacity because the source
            // is a collection; 10 is used only for non-collections.
            List<Long> selectedIds = new ArrayList<Long>(CollectionsKt.collectionSizeOrDefault(selectedIdsIterable, 10));
            for (Carrier item : selectedIdsIterable) {
                long carrierId = item.carrierId;
                selectedIds.add(carrierId);
            }

            // productBasicDto must have been loaded into the shared view model before any tap, or
            // this throws.
            ProductBasicDto productBasicDto = sharedViewModel.productBasicDto;
            if (productBasicDto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                throw null;
            }
            // A product without delivery time options gets an empty list first, so the lookup and
            // the add below have a list to work on.
            if (productBasicDto.getDeliveryTimeOptions() == null) {
                ProductBasicDto productBasicDto2 = sharedViewModel.productBasicDto;
                if (productBasicDto2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                    throw null;
                }
                productBasicDto2.setDeliveryTimeOptions(new ArrayList());
            }

            // The key for matching options is the selected id held in the shared view model's
            // LiveData; a missing result, data or value falls back to -1.
            Result2<BundleWrapper<Long>> value = (Result2) sharedViewModel.getSelectedIdLive().getValue();
            BundleWrapper<Long> data = value == null ? null : value.getData();
            Long dataValue = data == null ? null : data.value;
            long carrierId = dataValue == null ? -1L : dataValue;

            ProductBasicDto productBasicDto3 = sharedViewModel.productBasicDto;
            if (productBasicDto3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                throw null;
            }
            Iterable itemsIterable2 = productBasicDto3.getDeliveryTimeOptions();
            Intrinsics.checkNotNull(itemsIterable2);
            DeliveryTimeOption optionMatchingId = null;
            // Takes the first option whose shop id equals the key; later options with the same
            // shop id are left untouched.
            for (Object o : itemsIterable2) {
                DeliveryTimeOption deliveryTimeOption = (DeliveryTimeOption) o;
                if (deliveryTimeOption.getShopId() == carrierId) {
                    optionMatchingId = (DeliveryTimeOption) o;
                    break;
                }
            }
            // With no match a new option is appended; for key -1 and selected carriers 3 and 7 it
            // gets shop id -1 and carrier ids [3, 7], and other fields null.
            if (optionMatchingId == null) {
                ProductBasicDto productBasicDto4 = sharedViewModel.productBasicDto;
                if (productBasicDto4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                    throw null;
                }
                List<DeliveryTimeOption> deliveryTimeOptions = productBasicDto4.getDeliveryTimeOptions();
                Intrinsics.checkNotNull(deliveryTimeOptions);
                deliveryTimeOptions.add(new DeliveryTimeOption(carrierId, null, null, null, null, CollectionsKt.toList(selectedIds), 30));
                return;
            }
            // An existing option has its whole carrier id list replaced by the ids collected
            // above, dropping any ids no longer selected.
            optionMatchingId.setCarrierIds(CollectionsKt.toList(selectedIds));
            return;
        }
        // The add and remove paths expect getDeliveryTimeOptions to be non-null and to contain an
        // option for the key; if not, checkNotNull throws NullPointerException.
        if (carrier.selected) {
            ProductEditSharedViewModel sharedViewModel = getSharedViewModel();
            long selectedCarrierId = carrier.carrierId;

            // Same key derivation as in the rebuild path: the selected id from LiveData, or -1
            // when any step of the chain is null.
            Result2<BundleWrapper<Long>> value2 = (Result2) sharedViewModel.getSelectedIdLive().getValue();
            BundleWrapper<Long> data2 = value2 == null ? null : value2.getData();
            Long dataValue2 = data2 == null ? null : data2.value;
            long carrierId = dataValue2 == null ? -1L : dataValue2;

            ProductBasicDto productBasicDto5 = sharedViewModel.productBasicDto;
            if (productBasicDto5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                throw null;
            }
            Iterable itemsIterable3 = productBasicDto5.getDeliveryTimeOptions();
            Intrinsics.checkNotNull(itemsIterable3);
            DeliveryTimeOption foundOption = null;
            for (Object item : itemsIterable3) {
                DeliveryTimeOption deliveryTimeOption = (DeliveryTimeOption) item;
                if (deliveryTimeOption.getShopId() == carrierId) {
                    foundOption = (DeliveryTimeOption) item;
                    break;
                }
            }

            DeliveryTimeOption deliveryTimeOption = foundOption;
            // Throws if no option has the key as shop id, for instance when the selected id has no
            // option created yet.
            Intrinsics.checkNotNull(deliveryTimeOption);
            List<Long> carrierIds2 = deliveryTimeOption.getCarrierIds();
            Intrinsics.checkNotNull(carrierIds2);
            // Appends without checking for the id, so tapping a carrier that is already listed
            // adds a duplicate entry.
            carrierIds2.add(selectedCarrierId);
            return;
        }
        // Deselection path: the tapped carrier's id is removed from the matching option's carrier
        // ids.
        ProductEditSharedViewModel sharedViewModel = getSharedViewModel();
        long carrierIdToRemove = carrier.carrierId;
        Result2<BundleWrapper<Long>> carrierResource = (Result2) sharedViewModel.getSelectedIdLive().getValue();
        BundleWrapper<Long> doWithData2 = carrierResource == null ? null : carrierResource.getData();
        Long dataValue3 = doWithData2 == null ? null : doWithData2.value;
        // The key again defaults to -1, so a missing selected id targets the option with shop id
        // -1.
        long carrierId2 = dataValue3 == null ? -1L : dataValue3;

        ProductBasicDto productBasicDto6 = sharedViewModel.productBasicDto;
        if (productBasicDto6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
            throw null;
        }
        Iterable deliveryTimeOptions2 = productBasicDto6.getDeliveryTimeOptions();
        Intrinsics.checkNotNull(deliveryTimeOptions2);
        DeliveryTimeOption targetOption = null;
        for (Object item : deliveryTimeOptions2) {
            DeliveryTimeOption option = (DeliveryTimeOption) item;
            if (option.getShopId() == carrierId2) {
                targetOption = option;
                break;
            }
        }

        DeliveryTimeOption finalOption = targetOption;
        Intrinsics.checkNotNull(finalOption);
        List<Long> carrierIds3 = finalOption.getCarrierIds();
        Intrinsics.checkNotNull(carrierIds3);
        // A primitive long cannot narrow to the int index overload, so this boxes and calls
        // remove(Object), removing the first equal id; an absent id leaves the list unchanged.
        carrierIds3.remove(carrierIdToRemove);
    }

    /**
     * Starts observing the shared view model's merged LiveData through the base class's
     * observeState; ShippingLambda receives this fragment to react to each emitted state.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeState(getSharedViewModel().getMergedLiveData(), new ShippingLambda(this));
    }

    /**
     * Each call returns the same instance after the first, because the Kotlin lazy caches its
     * initializer's result.
     */
    public final ProductEditSharedViewModel getSharedViewModel() {
        return (ProductEditSharedViewModel) sharedViewModelLazy.getValue();
    }

    /**
     * Rebuilds what ViewModelProvider.get(Class) does by hand: the store and default factory of
     * the host activity, and the default key prefix joined to the class's canonical name.
     */
    private final class SharedViewModelProvider extends Lambda implements Function0 {
        SharedViewModelProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // the lazy must not be read before attachment.
            ComponentActivity requireActivity = requireActivity();
            ViewModelStore viewModelStore = requireActivity.getViewModelStore();
            Factory factoryPromise = requireActivity.getDefaultViewModelProviderFactory();

            String canonicalNameOf = ProductEditSharedViewModel.class.getCanonicalName();
            // getCanonicalName is null for local and anonymous classes, which cannot give a stable
            // key.
            if (canonicalNameOf == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            // Using the library's default key prefix means other code asking for this class with
            // ViewModelProvider.get(Class) in the same activity gets this same instance.
            String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalNameOf);

            ViewModel viewModel = new ViewModelProvider(viewModelStore, factoryPromise).get(key, ProductEditSharedViewModel.class);
            return (ProductEditSharedViewModel) viewModel;
        }
    }

    /**
     * Builds the tab's own view model through MiscUtils.getFragmentViewModel and then seeds it
     * with the product id from the shared view model.
     */
    private final class ShippingViewModelProvider extends Lambda implements Function0 {
        ShippingViewModelProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            ProductEditShippingViewModel viewModel = (ProductEditShippingViewModel)
                    MiscUtils.getFragmentViewModel(ProductEditShippingFragment.this,
                            ProductEditShippingViewModel.class, null, 2);

            Long productId = ProductEditShippingFragment.this.getSharedViewModel().getProductId();
            // A null product id throws here, so the shared view model must know the product before
            // this lazy is first read.
            Intrinsics.checkNotNull(productId);
            viewModel.productId = productId;

            return viewModel;
        }
    }

    /**
     * Creates a ShippingFieldWatcher bound to this fragment for shippingFieldWatcherLazy.
     */
    private final class ShippingFieldWatcherProvider extends Lambda implements Function0 {
        ShippingFieldWatcherProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ShippingFieldWatcher(ProductEditShippingFragment.this);
        }
    }

    /**
     * Despite its name, this provider builds a HeightTextWatcher for deliveryTimeListenerLazy.
     */
    private final class DeliveryTimeListenerProvider extends Lambda implements Function0 {
        DeliveryTimeListenerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new HeightTextWatcher(ProductEditShippingFragment.this);
        }
    }

    /**
     * Builds a DepthTextWatcher for packageDimensionListenerLazy.
     */
    private final class PackageDimensionListenerProvider extends Lambda implements Function0 {
        PackageDimensionListenerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new DepthTextWatcher(ProductEditShippingFragment.this);
        }
    }

    /**
     * Builds a ShippingWeightWatcher for shippingFeesListenerLazy.
     */
    private final class ShippingFeesListenerProvider extends Lambda implements Function0 {
        ShippingFeesListenerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ShippingWeightWatcher(ProductEditShippingFragment.this);
        }
    }

    /**
     * Builds an InStockTextWatcher for weightListenerLazy.
     */
    private final class WeightListenerProvider extends Lambda implements Function0 {
        WeightListenerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new InStockTextWatcher(ProductEditShippingFragment.this);
        }
    }

    /**
     * Builds an OutOfStockTextWatcher for widthListenerLazy.
     */
    private final class WidthListenerProvider extends Lambda implements Function0 {
        WidthListenerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new OutOfStockTextWatcher(ProductEditShippingFragment.this);
        }
    }

    /**
     * Used by heightListenerLazy; it returns a ShippingFeesTextWatcher, not a
     * ShippingWeightWatcher.
     */
    private final class ShippingWeightWatcherProvider extends Lambda implements Function0 {
        ShippingWeightWatcherProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ShippingFeesTextWatcher(ProductEditShippingFragment.this);
        }
    }

    /**
     * Builds a DeliveryTimeTypeListener for depthListenerLazy.
     */
    private final class DepthListenerProvider extends Lambda implements Function0 {
        DepthListenerProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new DeliveryTimeTypeListener(ProductEditShippingFragment.this);
        }
    }
}
