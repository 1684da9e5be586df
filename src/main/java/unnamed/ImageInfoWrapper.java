/*
 * Takes a one-time snapshot of a remote native ad image. The constructor reads the drawable, uri,
 * aspect ratio, width and height from the binder in that order. Each read has its own try, so one
 * RemoteException neither aborts the constructor nor skips the later reads. The single-letter
 * accessors then return the stored values without calling the binder again.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

// Reads each image property once; a failing remote call leaves a default value.
public final class ImageInfoWrapper extends y06.b {
   public final Drawable drawable;
   public final Uri uri;
   public final double scale;
   public final int width;
   public final int height;
   public final NativeAdImageBinder delegate;

   public ImageInfoWrapper(NativeAdImageBinder delegate) {
      this.delegate = delegate;

      Drawable drawable;
      try {
         IObjectWrapper wrapper = delegate.getMetadata();
         // A null metadata wrapper yields a null drawable without any unwrap call.
         if (wrapper != null) {
            drawable = (Drawable)ObjectWrapper.unwrap(wrapper);
         } else {
            drawable = null;
         }
      } catch (RemoteException e) {
         AdLogger.logError("", e);
         drawable = null;
      }

      this.drawable = drawable;

      Uri uri = null;
      try {
         uri = this.delegate.getUri();
      } catch (RemoteException e) {
         AdLogger.logError("", e);
      }

      this.uri = uri;
      // The fallbacks after an error are 1.0 for scale and -1 for width and height; drawable and
      // uri fall back to null.
      double scale = 1.0D;

      try {
         scale = this.delegate.getAspectRatio();
      } catch (RemoteException e) {
         AdLogger.logError("", e);
      }

      this.scale = scale;
      int height = -1;

      int width;
      try {
         width = this.delegate.getWidth();
      } catch (RemoteException e) {
         AdLogger.logError("", e);
         width = -1;
      }

      this.width = width;

      try {
         height = this.delegate.getHeight();
      } catch (RemoteException e) {
         AdLogger.logError("", e);
      }

      this.height = height;
   }

   @Override
   public final Drawable a() {
      return this.drawable;
   }

   /**
    * b returns the height and e returns the width, not the other way round.
    */
   @Override
   public final int b() {
      return this.height;
   }

   @Override
   public final double c() {
      return this.scale;
   }

   @Override
   public final Uri d() {
      return this.uri;
   }

   @Override
   public final int e() {
      return this.width;
   }
}
