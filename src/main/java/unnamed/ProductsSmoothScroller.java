package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.melvirix.assistant.ui.products.list.ProductsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Smooth scroller of the products list "to top" button: its speed is the fragment's scroll
 * threshold divided by the screen density, e.g. 4 at 160 dpi gives 0.025 ms per pixel.
 */
public final class ProductsSmoothScroller extends LinearSmoothScroller {
    public final ProductsFragment fragment;

    public ProductsSmoothScroller(ProductsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics metrics) {
        Intrinsics.checkNotNull(metrics);
        return this.fragment.getScrollThreshold() / (float) metrics.densityDpi;
    }
}
