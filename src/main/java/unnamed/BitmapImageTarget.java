/*
 * Image target that puts a loaded resource into its ImageView as a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends ImageTarget {
      public BitmapImageTarget(ImageView imageView) {
         super(imageView);
      }

      @Override
      public void setResource(Object resource) {
         // A resource that is not a Bitmap throws ClassCastException here.
         Bitmap bitmap = (Bitmap) resource;
         ((ImageView)this.view).setImageBitmap(bitmap);
      }

   }
