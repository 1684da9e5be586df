/*
 * Wraps the Play Billing client to load product and subscription details and the SKUs the user
 * owns, publishing each result through a LiveData holder as Loading, then Success or Failure.
 * Every entry point checks the client first: if it is ready the query runs at once, if a
 * connection is being set up the work waits on a background thread for it, and otherwise it starts
 * a connection whose setup callback runs the query. The connectionInProgress flag is the state
 * those paths share so that two connections are not opened.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.schedulers.Schedulers;
import java.util.Collection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class PurchaseRepository {
    public final Context context;
    /**
     * Set true right before a connection starts; while it is true, new requests wait instead of
     * starting another connection.
     */
    public boolean connectionInProgress;
    /**
     * Both detail holders are created lazily and then reused, so details that have loaded stay
     * cached for later calls.
     */
    public final Lazy inAppSkuDetailsDelegate;
    public final PurchasesPreferences purchasesPreferences;
    public final Lazy subsSkuDetailsDelegate;
    /**
     * The client is built on the first getBillingClient call, not in the constructor.
     */
    public final Lazy billingClientDelegate = LazyKt.lazy(new BillingClientFactory());
    public final List<PurchasesUpdatedListener> pendingRequests = new ArrayList();

    public PurchaseRepository(Context context, PurchasesPreferences purchasesPreferences) {
        this.context = context;
        this.purchasesPreferences = purchasesPreferences;
        Function0 liveDataFactory = LiveDataHolder::new;
        this.inAppSkuDetailsDelegate = LazyKt.lazy(liveDataFactory);
        Function0 liveDataFactory2 = LiveDataHolder::new;
        this.subsSkuDetailsDelegate = LazyKt.lazy(liveDataFactory2);
    }

    public final BillingClient getBillingClient() {
        return (BillingClient) this.billingClientDelegate.getValue();
    }

    public final LiveData<Result2<List<SkuDetails>>> getInAppSkuDetails() {
        // Loads into the shared in-app holder, which does nothing if that holder already has a
        // Success, then returns that same holder.
        loadSkuDetails((LiveDataHolder<Result2<List<SkuDetails>>>) this.inAppSkuDetailsDelegate.getValue(), "inapp");
        return (LiveDataHolder) this.inAppSkuDetailsDelegate.getValue();
    }

    /**
     * Each call makes a fresh holder and queries again. Like loadSkuDetails, it waits for a
     * connection already in progress rather than starting a second one.
     */
    public final LiveData<Result2<List<String>>> getPurchasedSkus() {
        LiveDataHolder<Result2<List<String>>> liveData = new LiveDataHolder<>();
        liveData.setState(new Result2.Loading(null, null, 3));
        if (getBillingClient().isReady()) {
            queryOwnedSkus(this, liveData);
        } else if (this.connectionInProgress) {
            new SingleFromCallable<>(new ConnectionWaitCallable(this)).subscribeOn(Schedulers.io()).observeOn(Schedulers.single())
                    .subscribe(repository -> queryOwnedSkus(repository, liveData));
        } else {
            this.connectionInProgress = true;
            getBillingClient().startConnection(new BillingSetupListener(this, new QueryPurchasesCallback(liveData, this)));
        }
        return liveData;
    }

    public final LiveData<Result2<List<SkuDetails>>> getSubsSkuDetails() {
        loadSkuDetails((LiveDataHolder<Result2<List<SkuDetails>>>) this.subsSkuDetailsDelegate.getValue(), "subs");
        return (LiveDataHolder) this.subsSkuDetailsDelegate.getValue();
    }

    public final boolean isRecentlyPurchased(List<String> skus) {
        Intrinsics.checkNotNullParameter(skus, "skus");
        // A SKU counts as recent if its stored purchase time is under three days old; a SKU never
        // stored reads as 0 and so is never recent. Example: a time stored one day ago gives a gap
        // of 86400000, below the limit, so the result is true. An empty list gives false.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        for (String sku : skus) {
            PreferenceStore preferences = this.purchasesPreferences;
            // 259200000 ms is three days
            if (timeInMillis - preferences.getPreferences().getLong(sku, 0L) < 259200000L) {
                return true;
            }
        }
        return false;
    }

    public final void loadSkuDetails(LiveDataHolder<Result2<List<SkuDetails>>> liveData, String skuType) {
        // A holder that already has a Success keeps it and no query is made; a Loading or Failure
        // state starts a new load.
        if (!(liveData.getState() instanceof Result2.Success)) {
            liveData.setState(new Result2.Loading(null, null, 3));
            if (getBillingClient().isReady()) {
                querySkuDetails(skuType, this, liveData);
                return;
            } else if (!this.connectionInProgress) {
                this.connectionInProgress = true;
                getBillingClient().startConnection(new BillingSetupListener(this, new SkuDetailsCallback(liveData, skuType, this)));
                return;
            } else {
                ConnectionWaitCallable connectionWait = new ConnectionWaitCallable(this);
                // Waits for the running connection off the main thread, then hands on to
                // ReconnectAction with this SKU type and holder.
                new SingleFromCallable(connectionWait).subscribeOn(Schedulers.io()).observeOn(Schedulers.single()).doOnSuccess(IgnoreResult.INSTANCE).flatMapCompletable(new ReconnectAction(skuType, this, liveData)).subscribe();
                return;
            }
        }
    }

    public static final void queryOwnedSkus(PurchaseRepository repository, LiveDataHolder<Result2<List<String>>> liveData) {
        Object subsList;
        // Queries in-app purchases first; any nonzero response code stops with a Failure carrying
        // that code before subscriptions are queried.
        Purchase.PurchasesResult inAppResult = repository.getBillingClient().queryPurchases("inapp");
        if (inAppResult.getResponseCode() != 0) {
            liveData.setState(new Result2.Failure(new BillingResponseException(inAppResult.getResponseCode()), null, null, 6));
            return;
        }
        Purchase.PurchasesResult subsResult = repository.getBillingClient().queryPurchases("subs");
        if (subsResult.getResponseCode() != 0) {
            liveData.setState(new Result2.Failure(new BillingResponseException(subsResult.getResponseCode()), null, null, 6));
            return;
        }
        Iterable inAppPurchases = (List) inAppResult.getPurchasesList();
        // If either purchase list is null the method returns without setting a state, leaving the
        // holder in the Loading state its caller set.
        if (inAppPurchases == null || (subsList = subsResult.getPurchasesList()) == null) {
            return;
        }
        Iterable subsPurchases = (List) subsList;
        ArrayList inAppSkus = new ArrayList(CollectionsKt.collectionSizeOrDefault(inAppPurchases, 10));
        Iterator it = inAppPurchases.iterator();
        while (it.hasNext()) {
            // Only the first SKU of each purchase is kept.
            inAppSkus.add(((Purchase) it.next()).getSkus().get(0));
        }
        ArrayList subsSkus = new ArrayList(CollectionsKt.collectionSizeOrDefault(subsPurchases, 10));
        Iterator it2 = subsPurchases.iterator();
        while (it2.hasNext()) {
            subsSkus.add(((Purchase) it2.next()).getSkus().get(0));
        }
        // The result lists in-app SKUs first, then subscription SKUs: [a] and [b] give [a, b].
        liveData.setState(new Result2.Success(CollectionsKt.plus((Collection) inAppSkus, (Iterable) subsSkus), null, 2));
    }

    public static final void querySkuDetails(String skuType, PurchaseRepository repository, LiveDataHolder<Result2<List<SkuDetails>>> liveData) {
        // Any type other than "inapp" selects the subscription SKU list; a null type then fails
        // the check below.
        List list = Intrinsics.areEqual(skuType, "inapp") ? (List) SkuLists.inAppSkus.getValue() : (List) SkuLists.subsSkus.getValue();
        final ArrayList arrayList = new ArrayList(list);
        if (skuType == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }
        SkuDetailsParams namedValues = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(arrayList).build();
        // The holder is handed to ResultLiveDataObserver as the callback for this asynchronous
        // query.
        repository.getBillingClient().querySkuDetailsAsync(namedValues, new ResultLiveDataObserver(liveData));
    }

    /** Creates the billing client on first use. */
    private final class BillingClientFactory extends Lambda implements Function0 {
        BillingClientFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            PurchaseRepository repository = PurchaseRepository.this;
            Context context = repository.context;
            PurchaseUpdateListener listener = new PurchaseUpdateListener(repository);
            // A null context fails here, on first client use, rather than at construction.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return BillingClient.newBuilder(context).enablePendingPurchases().setListener(listener).build();
        }
    }

    /* The products' details under the names the in-app products screen calls them by. */

    public final LiveData<Result2<List<SkuDetails>>> getProductsDetails() {
        return getInAppSkuDetails();
    }

    public final LiveData<Result2<List<SkuDetails>>> getSubscriptionsDetails() {
        return getSubsSkuDetails();
    }
}
