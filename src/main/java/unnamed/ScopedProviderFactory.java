/*
 * Adds nothing of its own; it passes the TrackGroupSet and index straight to ScopedProviderBase.
 */
package unnamed;

public final class ScopedProviderFactory extends ScopedProviderBase {
    public ScopedProviderFactory(TrackGroupSet moduleProvider, int index) {
        super(moduleProvider, index);
    }
}
