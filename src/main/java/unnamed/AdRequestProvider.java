/*
 * Exposes the loader state, settings and callbacks of one ad type.
 */
package unnamed;

public interface AdRequestProvider<AdT> {

    AdLoaderState<AdT> getAdLoaderState();

    AdSettings getAdSettings();

    AdCallbacks getAdCallbacks();

}
