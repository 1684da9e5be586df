/*
 * Ad view whose video controller comes from its delegate.
 */
package unnamed;

import android.content.Context;

public final class VideoAdView extends AdViewBase {
  public VideoAdView(Context context) {
    super(context, 0);
    GmsUtils.checkNotNull(context, "Context cannot be null");
  }

  /**
   * Returns null while no delegate is set.
   */
  public final VideoController getVideoController() {
    AdViewDelegate delegate = this.delegate;
    if(delegate != null){
      return delegate.controller;
    }
    return null;
  }


}
