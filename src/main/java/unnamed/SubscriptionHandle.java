package unnamed;

/**
 * Marker interface that adds no members to HandleBase.
 */
public interface SubscriptionHandle extends HandleBase {
}
