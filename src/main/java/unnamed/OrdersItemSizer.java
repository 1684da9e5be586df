/*
 * A smooth scroller whose speed is tied to the orders screen's spacing: milliseconds per pixel
 * equal the fragment's default spacing divided by the screen's densityDpi.
 */
package unnamed;

import androidx.recyclerview.widget.LinearSmoothScroller;

import android.content.Context;
import android.util.DisplayMetrics;

import com.melvirix.assistant.ui.orders.list.OrdersFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersItemSizer extends LinearSmoothScroller {
    public final OrdersFragment ordersFragment;

    public OrdersItemSizer(OrdersFragment fragment, Context context) {
        super(context);
        this.ordersFragment = fragment;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Example: spacing 25 at densityDpi 400 gives 0.0625 ms per pixel; missing display metrics
        // fail the null check.
        float f = this.ordersFragment.getDefaultSpacing();
        Integer densityDpi = displayMetrics == null ? null : Integer.valueOf(displayMetrics.densityDpi);
        Intrinsics.checkNotNull(densityDpi);
        return f / densityDpi.intValue();
    }
}
