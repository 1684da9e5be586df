/*
 * Smooth scroller whose speed comes from the fragment: milliseconds per pixel equal the fragment's
 * scrollOffset divided by the screen's densityDpi, so a larger offset scrolls more slowly.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.melvirix.assistant.ui.customers.list.CustomersFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CustomersWidthCalculator extends LinearSmoothScroller {
   public CustomersWidthCalculator(CustomersFragment fragment, Context context) {
      super(context);
      this.fragment = fragment;
   }

   @Override
   public float calculateSpeedPerPixel(DisplayMetrics metrics) {
      float offset = this.fragment.scrollOffset;
      Integer density;
      if (metrics == null) {
         density = null;
      } else {
         density = metrics.densityDpi;
      }

      // A null DisplayMetrics fails here. For example, an offset of 25 at 160 dpi gives 0.15625 ms
      // per pixel.
      Intrinsics.checkNotNull(density);
      return offset / (float)density;
   }

   public final CustomersFragment fragment;
}
