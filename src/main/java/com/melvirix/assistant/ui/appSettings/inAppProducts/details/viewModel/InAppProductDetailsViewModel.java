/*
 * Builds the list for an in-app product details screen from three loading results: product
 * details, subscription details and a list of SKU id strings. The first failure among them is
 * passed on as is. Otherwise the product and subscription details are merged and kept only if
 * their SKU id belongs to the selected productType. Subscriptions are then ordered by period
 * length, and each item is paired with whether the third list contains its SKU id. The outcome is
 * written to the given LiveData only when one could be computed.
 */
package com.melvirix.assistant.ui.appSettings.inAppProducts.details.viewModel;

import com.android.billingclient.api.SkuDetails;
import com.melvirix.assistant.ui.appSettings.inAppProducts.InAppProductType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.collections.CollectionsKt;
import org.threeten.bp.Period;
import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import unnamed.PurchaseRepository;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Result2;
import kotlin.comparisons.ComparisonsKt;
import unnamed.SkuLists;

public final class InAppProductDetailsViewModel extends BaseViewModel {

    /**
     * Taken from the app-wide component at construction and never reassigned.
     */
    public final PurchaseRepository billingManager;

    /**
     * Must be set before combineProductStates runs; while null, no SKU passes the filter and the
     * Success list is empty.
     */
    public InAppProductType productType;

    public InAppProductDetailsViewModel() {
        AppComponent component = AppComponentHolder.component;
        // Building this view model before AppComponentHolder.component is set throws instead of
        // continuing with a null component.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        PurchaseRepository billingManager = component.getComponents().getBillingManager();
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        this.billingManager = billingManager;
    }

    /**
     * Static, so the view model is passed in explicitly. Any null result means that input has not
     * arrived yet, and the LiveData is left untouched.
     */
    public static final void combineProductStates(InAppProductDetailsViewModel inAppProductDetailsViewModel, MutableLiveData<Result2<List<Pair<SkuDetails, Boolean>>>> latestValueLiveData, Result2<List<SkuDetails>> result2, Result2<List<SkuDetails>> result22, Result2<List<String>> result23) {
        Result2<List<Pair<SkuDetails, Boolean>>> result2TypeAlias = null;
        if (!(result2 == null || result22 == null || result23 == null)) {
            // Failures are checked in a fixed order (first, second, third), and only the throwable
            // is carried over into the new Failure.
            if (result2 instanceof Result2.Failure) {
                result2TypeAlias = new Result2.Failure(((Result2.Failure) result2).throwable, null, null, 6);
            } else if (result22 instanceof Result2.Failure) {
                result2TypeAlias = new Result2.Failure(((Result2.Failure) result22).throwable, null, null, 6);
            } else if (result23 instanceof Result2.Failure) {
                result2TypeAlias = new Result2.Failure(((Result2.Failure) result23).throwable, null, null, 6);
            } else if ((result2 instanceof Result2.Success) && (result22 instanceof Result2.Success)) {
                // Products come first and subscriptions after; sorting later reorders them.
                List combined = CollectionsKt.plus((Collection) ((Result2.Success) result2).data, (Iterable) ((Result2.Success) result22).data);

                // keep only the SKUs that belong to the selected product type
                List filtered = new ArrayList();
                for (Object item : combined) {
                    SkuDetails skuDetails = (SkuDetails) item;
                    InAppProductType productType = inAppProductDetailsViewModel.productType;
                    boolean matchesType = false;
                    if (productType != null) {
                        switch (productType) {
                            case DISABLE_ADS:
                                matchesType = SkuLists.getDisableAdsSkus().contains(skuDetails.getSku());
                                break;
                            case ORDER_MESSAGING:
                                matchesType = SkuLists.getOrderMessagingSkus().contains(skuDetails.getSku());
                                break;
                            case EDIT_PRODUCTS:
                                matchesType = SkuLists.getEditProductsSkus().contains(skuDetails.getSku());
                                break;
                            case ORDER_PICKING:
                                matchesType = SkuLists.getOrderPickingSkus().contains(skuDetails.getSku());
                                break;
                            default:
                                break;
                        }
                    }
                    if (matchesType) {
                        filtered.add(item);
                    }
                }

                // subscriptions sorted by period length, other products last
                Iterable sorted = CollectionsKt.sortedWith(filtered, new Comparator() {
                    @Override
                    public final int compare(Object o, Object o2) {
                        SkuDetails details = (SkuDetails) o;
                        // Non-subscription items get Integer.MAX_VALUE, so they sort after every
                        // subscription. Ties keep their filtered order because sortedWith is
                        // stable.
                        int months = Integer.MAX_VALUE;
                        if (Intrinsics.areEqual(details.getType(), "subs")) {
                            // Days are ignored, so "P1Y" gives 12 and "P3M" gives 3, while "P1W"
                            // gives 0 and sorts first.
                            Period period = Period.parse(details.getSubscriptionPeriod());
                            months = period.getYears() * 12 + period.getMonths();
                        }
                        SkuDetails otherDetails = (SkuDetails) o2;
                        int otherMonths = Integer.MAX_VALUE;
                        if (Intrinsics.areEqual(otherDetails.getType(), "subs")) {
                            Period period = Period.parse(otherDetails.getSubscriptionPeriod());
                            otherMonths = period.getYears() * 12 + period.getMonths();
                        }
                        return ComparisonsKt.compareValues(months, otherMonths);
                    }
                });

                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (Object item : sorted) {
                    SkuDetails skuDetails = (SkuDetails) item;
                    // The data can be null, for example while the third result is not yet Success;
                    // every flag is then false.
                    List data = (List) result23.getData();
                    destination.add(new Pair(skuDetails, ((data != null) && data.contains(skuDetails.getSku()))));
                }
                result2TypeAlias = new Result2.Success((List) destination, null, 2);

            }
        }
        // A null value means the inputs were incomplete or not all Success, so the previous
        // LiveData value stays.
        if (result2TypeAlias != null) {
            latestValueLiveData.setValue(result2TypeAlias);
        }
    }
}
