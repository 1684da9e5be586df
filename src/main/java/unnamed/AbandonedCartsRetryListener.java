package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The scroll-to-top button of the abandoned carts list: scrolls smoothly back to the first row,
 * at a speed set by the fragment's factor (milliseconds per inch of scrolling, per density).
 */
public final class AbandonedCartsRetryListener implements View.OnClickListener {
    public final AbandonedCartsFragment fragment;

    public AbandonedCartsRetryListener(AbandonedCartsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ListFragmentBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Context context = recyclerView.getContext();
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics metrics) {
                return fragment.elevation / (float) metrics.densityDpi;
            }
        };
        scroller.setTargetPosition(0);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(scroller);
        }
    }
}
