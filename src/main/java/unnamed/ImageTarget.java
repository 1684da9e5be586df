/*
 * Lifecycle-aware target that receives a loaded resource of type R, gets placeholder and error
 * drawables as loading starts, fails or is cleared, and holds the request that feeds it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends LifecycleCallbacks {
  /**
   * The target reports its size through the holder; removeSizeCallback withdraws a holder that is
   * still waiting.
   */
  void getSize(SizeCallbackHolder cb);

  ScrollController getRequest();

  void onLoadCleared(Drawable placeholder);

  void onLoadFailed(Drawable errorDrawable);

  void onLoadStarted(Drawable placeholder);

  void onResourceReady(R resource, ResourceTransition<? super R> transition);

  void removeSizeCallback(SizeCallbackHolder cb);

  void setRequest(ScrollController request);
}
