/*
 * Wraps an already existing Drawable as a resource; width, height and options are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableResourceDecoder implements ResourceDecoder {

  @Override
  public boolean handles(Object source, Options options) {
    Drawable drawable = (Drawable) source;
    // Accepts every source.
    return true;
  }

  @Override
  public Resource decode(Object source, int width, int height, Options options) {
    Drawable drawable = (Drawable) source;
    // A null drawable yields null instead of a wrapped resource.
    return drawable != null ? new WrappedDrawableResource(drawable) : null;
  }
}
