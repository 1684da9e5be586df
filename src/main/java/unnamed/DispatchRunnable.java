/*
 * Delivers a content-inset change to a host. run reads the host's insetListener when it executes
 * and, if one is set, passes it the left and top offsets.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
   public final int leftOffset;
   public final WidgetHost owner;
   public final int topOffset;

   public DispatchRunnable(WidgetHost owner, int leftOffset, int topOffset) {
      this.owner = owner;
      this.leftOffset = leftOffset;
      this.topOffset = topOffset;
   }

   @Override
   public final void run() {
      WidgetHost owner = this.owner;
      int leftOffset = this.leftOffset;
      int topOffset = this.topOffset;
      InsetListener listener = owner.insetListener;
      // Any listener set here must be a HostInsetHandler, or the cast throws ClassCastException.
      if(listener != null) {
         ((HostInsetHandler)listener).onContentInsetChanged(leftOffset, topOffset);
      }
   }
}
