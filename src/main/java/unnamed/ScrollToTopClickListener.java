/*
 * Click listener that smoothly scrolls the customers list back to its first item. It uses a
 * CustomersWidthCalculator as the smooth scroller, targets position 0, and starts the scroll
 * through the recycler view's layout manager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.customers.list.CustomersFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopClickListener implements View.OnClickListener {

    public final CustomersFragment fragment;

    public ScrollToTopClickListener(final CustomersFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        final CustomersFragment this$0 = this.fragment;
        // binding is read twice, once for the scroller's context and once for the layout manager,
        // and either read throws an uninitialized-property exception if binding is null.
        final CustomersBinding binding = this$0.binding;

        if (binding != null) {

            final RecyclerView.SmoothScroller s = new CustomersWidthCalculator(this$0, binding.recyclerView.getContext());
            s.setTargetPosition(0);
            final CustomersBinding binding2 = this$0.binding;

            if (binding2 != null) {

                final RecyclerView.LayoutManager layoutManager = binding2.recyclerView.getLayoutManager();
                // With no layout manager attached, the click does nothing.
                if (layoutManager != null) {

                    layoutManager.startSmoothScroll(s);
                }
            } else {

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
