package unnamed;

/** The paid feature that removes the ad banner (G1, NavVisibilityListener). */
public final class AdFreeSubscription {
    private AdFreeSubscription() {
    }

    /** Its id among SubscriptionManager.activeSubscriptions. */
    public static String id() {
        return SkuLists.DISABLE_ADS;
    }
}
