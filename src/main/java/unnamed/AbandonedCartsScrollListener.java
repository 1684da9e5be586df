package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the scroll-to-top button while the list is scrolled up, hides it while it is scrolled
 * down and once the top is reached.
 */
public final class AbandonedCartsScrollListener extends RecyclerView.OnScrollListener {
    public final AbandonedCartsFragment fragment;

    public AbandonedCartsScrollListener(AbandonedCartsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ListFragmentBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean atTop = !recyclerView.canScrollVertically(-1);
        binding.scrollingTopButton.setVisibility(dy < 0 && !atTop ? View.VISIBLE : View.GONE);
    }
}
