/*
 * Builds PurchaseRepository on the Robolectric application with its purchase preferences. Billing
 * here has no Play Store behind it. The tests check what the repository reports in that state,
 * after a purchase is delivered to PurchaseUpdateListener, and what a registered request listener
 * receives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: the purchase checks of PurchaseRepository against the real Play Billing client (no Play Store here). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRepositoryTest {
    private PurchaseRepository repository;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        repository = new PurchaseRepository(context, new PurchasesPreferences(context));
    }

    @Test
    public void unpaidInstallHasNoFeatureAndOwnedSkusFail() {
        // A fresh install has no recorded purchase of the ad-free SKUs.
        assertFalse(repository.isRecentlyPurchased(SkuLists.getDisableAdsSkus()));

        LiveDataHolder<Result2<List<String>>> owned = (LiveDataHolder<Result2<List<String>>>) repository.getPurchasedSkus();
        // Runs the queued main-looper work so the billing connection attempt finishes before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();

        Result2<List<String>> state = owned.getState();
        assertTrue("billing without a Play Store must not report owned SKUs: " + state, state instanceof Result2.Failure);
        // Once the attempt has failed, the connection is no longer marked as in progress.
        assertFalse(repository.connectionInProgress);
    }

    @Test
    public void onlyAPurchaseReportedByBillingUnlocksItsFeature() throws Exception {
        Purchase purchase = new Purchase("{\"productId\":\"disable_ads_forever\",\"purchaseToken\":\"token-1\","
                + "\"purchaseState\":1,\"purchaseTime\":1,\"acknowledged\":false}", "signature");
        // Response code 0 is BillingResponseCode.OK, so this purchase is delivered as a successful
        // update.
        new PurchaseUpdateListener(repository).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));

        assertTrue(repository.isRecentlyPurchased(SkuLists.getDisableAdsSkus()));
        // Only SKUs in the list containing the purchased product count as bought; the
        // order-picking list stays locked.
        assertFalse(repository.isRecentlyPurchased(SkuLists.getOrderPickingSkus()));
    }

    @Test
    public void registeredListenersHearEveryPurchaseResult() {
        final int[] codes = {-2};
        repository.pendingRequests.add((result, purchases) -> codes[0] = result.getResponseCode());
        // Code 1 is BillingResponseCode.USER_CANCELED with no purchases. The listener still
        // receives the code, and nothing is unlocked.
        new PurchaseUpdateListener(repository).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null);
        assertEquals(1, codes[0]);
        assertFalse(repository.isRecentlyPurchased(SkuLists.getDisableAdsSkus()));
    }
}
