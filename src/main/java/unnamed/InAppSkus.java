package unnamed;

import java.util.List;

/**
 * The product ids of each paid feature, as the in-app products screen matches purchases to
 * features; the ids themselves are defined in SkuLists.
 */
public final class InAppSkus {
    private InAppSkus() {
    }

    public static List<String> disableAdsSkus() {
        return SkuLists.getDisableAdsSkus();
    }

    public static List<String> orderMessagingSkus() {
        return SkuLists.getOrderMessagingSkus();
    }

    public static List<String> editProductsSkus() {
        return SkuLists.getEditProductsSkus();
    }

    public static List<String> orderPickingSkus() {
        return SkuLists.getOrderPickingSkus();
    }
}
