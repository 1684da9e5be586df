package unnamed;

/** The keys of the paid features that FeatureState answers for (G2 order timeline, G4 product editing). */
public final class FeatureKeys {
    private FeatureKeys() {
    }

    /** The order timeline and messages are sold as ORDER_MESSAGING. */
    public static String orderTimeline() {
        return SkuLists.ORDER_MESSAGING;
    }

    public static String editProducts() {
        return SkuLists.EDIT_PRODUCTS;
    }
}
