package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public abstract class DrawableResource<T extends Drawable> implements Resource, Preparable {
  public final T drawable;

  public DrawableResource(T drawable) {
    this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
  }

  /** @return a new drawable from the constant state, or the drawable itself if it has none. */
  @Override
  public Object get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      return drawable;
    } else {
      return constantState.newDrawable();
    }
  }

  /** Prepares the backing bitmap for drawing when the drawable has one. */
  @Override
  public void prepareBitmap() {
    final Bitmap bitmap;
    if (drawable instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) drawable).getBitmap();
    } else if (drawable instanceof FrameDrawable) {
      bitmap = ((FrameDrawable) drawable).getFirstFrame();
    } else {
      return;
    }

    bitmap.prepareToDraw();
  }
}
