package unnamed;

/** Whether a paid feature (FeatureKeys) is unlocked: only a recorded purchase unlocks it. */
public final class FeatureState {
    public final SubscriptionManager subscriptionManager;

    public FeatureState(SubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }

    public boolean isEnabled(String featureKey) {
        return subscriptionManager.isActive(featureKey);
    }
}
