/*
 * Turns two SKU result states into one sorted list of purchasable feature items, each with an icon
 * and a localized title. The constructor pulls a themed context and a purchase repository from the
 * application component. buildProductItems waits until both states are present and forwards the
 * first failure it sees. Once both states have succeeded, it maps every SKU to a feature type,
 * collapses repeated types into one item each, and posts the items sorted by title.
 */
package com.melvirix.assistant.ui.appSettings.inAppProducts.viewModel;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.android.billingclient.api.SkuDetails;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.appSettings.inAppProducts.InAppProductType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import unnamed.AppComponent;
import unnamed.AppHolder;
import unnamed.BaseViewModel;
import unnamed.InAppSkus;
import androidx.lifecycle.MutableLiveData;
import unnamed.InAppProductItem;
import unnamed.PurchaseRepository;
import unnamed.Result2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InAppProductsViewModel extends BaseViewModel {
    /**
     * Themed context; in this class it is read only to resolve the item titles inside
     * buildProductItems.
     */
    public final Context context;
    public final PurchaseRepository billingManager;

    /**
     * Reads AppHolder.component twice and throws UninitializedPropertyAccessException if it is
     * unset, so this view model can only be built after the component has been assigned.
     */
    public InAppProductsViewModel() {
        AppComponent component = AppHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ContextThemeWrapper themedContext = component.getComponents().getContext();
        AppComponent component2 = AppHolder.component;
        if (component2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        PurchaseRepository purchaseRepository = component2.getComponents().getPurchaseRepository();
        Intrinsics.checkNotNullParameter(themedContext, "context");
        Intrinsics.checkNotNullParameter(purchaseRepository, "billingManager");
        this.context = themedContext;
        billingManager = purchaseRepository;
    }

    /**
     * Static and handed the model explicitly. It posts at most one value to liveData per call, and
     * posts nothing while either state is missing or is neither Success nor Failure.
     */
    public static final void buildProductItems(InAppProductsViewModel model, MutableLiveData<Result2<List<InAppProductItem>>> liveData, Result2<List<SkuDetails>> inAppState, Result2<List<SkuDetails>> subsState) {
        // A null state means that source has not reported yet; returning here leaves liveData
        // untouched until a later call has both states.
        if (inAppState == null || subsState == null) {
            return;
        }

        // The first state's failure is checked before the second state is examined, so when both
        // failed only the first throwable reaches the UI.
        if (inAppState instanceof Result2.Failure) {
            Throwable throwable = ((Result2.Failure) inAppState).throwable;
            liveData.postValue(new Result2.Failure<>(throwable, null, null, 6));
            return;
        }

        if (subsState instanceof Result2.Failure) {
            Throwable throwable = ((Result2.Failure) subsState).throwable;
            liveData.postValue(new Result2.Failure<>(throwable, null, null, 6));
            return;
        }

        // Any other state, such as a loading one, ends the call without posting, so the previous
        // value in liveData stays in place.
        if (!(inAppState instanceof Result2.Success) || !(subsState instanceof Result2.Success)) {
            return;
        }

        // both uiStates are Success here
        List<SkuDetails> skuDetails1 = (List<SkuDetails>) ((Result2.Success) inAppState).data;
        List<SkuDetails> skuDetails2 = (List<SkuDetails>) ((Result2.Success) subsState).data;
        // plus keeps order: every SKU of the first list comes before those of the second, and that
        // order decides which type is seen first below.
        List<SkuDetails> allSkuDetails =
                CollectionsKt.plus((Collection<SkuDetails>) skuDetails1, (Iterable<? extends SkuDetails>) skuDetails2);

        // Every SKU must belong to one of the known product types
        ArrayList<InAppProductType> productTypes =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allSkuDetails, 10));
        for (SkuDetails details : allSkuDetails) {
            String sku = details.getSku();
            Intrinsics.checkNotNullExpressionValue(sku, "it.sku");
            InAppProductType productType;
            if (InAppSkus.disableAdsSkus().contains(sku)) {
                productType = InAppProductType.DISABLE_ADS;
            } else if (InAppSkus.orderMessagingSkus().contains(sku)) {
                productType = InAppProductType.ORDER_MESSAGING;
            } else if (InAppSkus.editProductsSkus().contains(sku)) {
                productType = InAppProductType.EDIT_PRODUCTS;
            } else if (InAppSkus.orderPickingSkus().contains(sku)) {
                productType = InAppProductType.ORDER_PICKING;
            } else {
                // A single unrecognised SKU aborts the whole call with this exception, so nothing
                // is posted for that update.
                throw new IllegalArgumentException(Intrinsics.stringPlus("Incorrect SKU ", sku));
            }
            productTypes.add(productType);
        }

        Intrinsics.checkNotNullParameter(productTypes, "$this$distinct");
        // toMutableSet keeps first-seen order and drops repeats, so several SKUs of one type yield
        // a single item; e.g. SKUs mapping to DISABLE_ADS, DISABLE_ADS, ORDER_PICKING give two
        // items.
        List<InAppProductType> items = CollectionsKt.toList(CollectionsKt.toMutableSet(productTypes));

        ArrayList<InAppProductItem> productItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (InAppProductType it : items) {
            InAppProductItem productItem;
            // The case is picked by ordinal, so these numbers depend on the declaration order of
            // InAppProductType; reordering the constants changes which title and icon a type gets,
            // and a fifth constant lands in the default branch.
            switch (it.ordinal()) {
                case 0:
                    String removeAdsTitle = model.context.getString(R.string.removing_ads);
                    Intrinsics.checkNotNullExpressionValue(removeAdsTitle, "context.getString(R.string.removing_ads)");
                    productItem = new InAppProductItem(R.drawable.ic_disable_ads, removeAdsTitle, it);
                    break;
                case 1:
                    String orderMessagingTitle = model.context.getString(R.string.order_and_messages_timeline);
                    Intrinsics.checkNotNullExpressionValue(orderMessagingTitle, "context.getString(R.string.order_and_messages_timeline)");
                    productItem = new InAppProductItem(R.drawable.ic_timeline, orderMessagingTitle, it);
                    break;
                case 2:
                    String productsEditingTitle = model.context.getString(R.string.products_editing);
                    Intrinsics.checkNotNullExpressionValue(productsEditingTitle, "context.getString(R.string.products_editing)");
                    productItem = new InAppProductItem(R.drawable.ic_edit_product, productsEditingTitle, it);
                    break;
                case 3:
                    String orderPickingTitle = model.context.getString(R.string.order_picking);
                    Intrinsics.checkNotNullExpressionValue(orderPickingTitle, "context.getString(R.string.order_picking)");
                    productItem = new InAppProductItem(R.drawable.ic_action_order_picking, orderPickingTitle, it);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            productItems.add(productItem);
        }

        // Items are ordered by title with compareValues, a case-sensitive String comparison, so
        // the order follows the translated titles rather than the type order; postValue hands the
        // list to the main thread, so this method may run off it.
        liveData.postValue(new Result2.Success<>(CollectionsKt.sortedWith(
                productItems,
                new Comparator<InAppProductItem>() {
                    @Override
                    public int compare(InAppProductItem o1, InAppProductItem o2) {
                        return ComparisonsKt.compareValues(o1.title, o2.title);
                    }
                }), null, 2));
    }
}
