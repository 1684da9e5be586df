/*
 * When run, sets the window background of the host overlay's activity to the captured drawable,
 * reaching the window through host.overlay.activity.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class SetWindowBackgroundRunnable implements Runnable {
  public final WindowBackgroundLoader host;
  public final Drawable drawable;

  public SetWindowBackgroundRunnable(WindowBackgroundLoader host, Drawable drawable) {
    this.host = host;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    host.overlay.activity.getWindow().setBackgroundDrawable(drawable);
  }
}
