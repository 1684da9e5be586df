package unnamed;

/**
 * Two boolean queries about one feature: whether it is enabled and whether it is available.
 */
public interface FeatureGate {
        boolean isEnabled();
        boolean isAvailable();
}
