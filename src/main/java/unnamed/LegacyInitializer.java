/*
 * A deprecated initialization hook that takes a context, an image loader and a registry.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface LegacyInitializer {

  void initialize(Context context, ImageLoader imageLoader, LoadException registry);
}
