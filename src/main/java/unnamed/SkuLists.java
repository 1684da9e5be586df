package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Product ids of the app's Play Store products. Each paid feature is sold once for good (an
 * in-app product, "<feature>_forever") and as 1- or 12-month subscriptions
 * ("<feature>_1_month", "<feature>_12_months").
 */
public final class SkuLists {
    public static final String DISABLE_ADS = "disable_ads";
    public static final String ORDER_MESSAGING = "order_messaging";
    public static final String EDIT_PRODUCTS = "edit_products";
    public static final String ORDER_PICKING = "order_picking";

    private static final List<String> FEATURES = Arrays.asList(DISABLE_ADS, ORDER_MESSAGING, EDIT_PRODUCTS, ORDER_PICKING);

    /** In-app (one-time) product ids of all features. */
    public static final Lazy<List<String>> inAppSkus = LazyKt.lazy(() -> {
        List<String> skus = new ArrayList<>();
        for (String feature : FEATURES) {
            skus.add(feature + "_forever");
        }
        return Collections.unmodifiableList(skus);
    });

    /** Subscription product ids of all features. */
    public static final Lazy<List<String>> subsSkus = LazyKt.lazy(() -> {
        List<String> skus = new ArrayList<>();
        for (String feature : FEATURES) {
            skus.add(feature + "_1_month");
            skus.add(feature + "_12_months");
        }
        return Collections.unmodifiableList(skus);
    });

    private SkuLists() {
    }

    /** All product ids (one-time and subscriptions) that unlock one feature. */
    public static List<String> skusOf(String feature) {
        return Collections.unmodifiableList(Arrays.asList(feature + "_forever", feature + "_1_month", feature + "_12_months"));
    }

    public static List<String> getDisableAdsSkus() {
        return skusOf(DISABLE_ADS);
    }

    public static List<String> getOrderMessagingSkus() {
        return skusOf(ORDER_MESSAGING);
    }

    public static List<String> getEditProductsSkus() {
        return skusOf(EDIT_PRODUCTS);
    }

    public static List<String> getOrderPickingSkus() {
        return skusOf(ORDER_PICKING);
    }
}
