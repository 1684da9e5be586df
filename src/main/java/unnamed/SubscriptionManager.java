package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Which paid features the user holds now (G1-G4): a feature is active while one of its products
 * (SkuLists.skusOf: the one-time product or a subscription) is recorded in PurchasesPreferences.
 * The records are written only by the billing flow (PurchaseUpdateListener / RecentItemsObserver), so
 * without a purchase every feature stays inactive.
 */
public final class SubscriptionManager {
    private static final List<String> FEATURES = Arrays.asList(
            SkuLists.DISABLE_ADS, SkuLists.ORDER_MESSAGING, SkuLists.EDIT_PRODUCTS, SkuLists.ORDER_PICKING);

    public final PurchasesPreferences purchasesPreferences;

    /** The ids (SkuLists feature names) of the active features, read from the records on every use. */
    public final Set<String> activeSubscriptions = new AbstractSet<String>() {
        @Override
        public Iterator<String> iterator() {
            return activeFeatures().iterator();
        }

        @Override
        public int size() {
            return activeFeatures().size();
        }
    };

    public SubscriptionManager(PurchasesPreferences purchasesPreferences) {
        this.purchasesPreferences = purchasesPreferences;
    }

    /** True while a product of [feature] is recorded as bought. */
    public boolean isActive(String feature) {
        for (String sku : SkuLists.skusOf(feature)) {
            if (purchasesPreferences.getPreferences().contains(sku)) {
                return true;
            }
        }
        return false;
    }

    private List<String> activeFeatures() {
        List<String> active = new ArrayList<>();
        for (String feature : FEATURES) {
            if (isActive(feature)) {
                active.add(feature);
            }
        }
        return active;
    }
}
