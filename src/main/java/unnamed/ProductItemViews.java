/*
 * Holds the views of one product item layout, namely the root, an image, a text label and a
 * progress bar, as final fields so callers can reach them directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

public final class ProductItemViews {
   public final ImageView imageView;
   public final ProgressBar progressBar;
   public final View rootView;
   public final TextView textView;

   public ProductItemViews(View rootView, Barrier barrier, ImageView imageView, TextView textView, ProgressBar progressBar) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.textView = textView;
      this.progressBar = progressBar;
   }
}
