/*
 * Shows or hides the customers list's scroll-to-top button on each scroll. Scrolling up (negative
 * dy) shows it and any other scroll hides it. Once the list can no longer scroll up, the button is
 * hidden regardless.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.customers.list.CustomersFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CustomersScrollListener extends RecyclerView.OnScrollListener {
    public final CustomersFragment fragment;

    public CustomersScrollListener(CustomersFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        CustomersBinding customersBinding = null;
        // A dy of 0 falls into the hide branch.
        if (dy < 0) {
            CustomersBinding binding = this.fragment.binding;
            // The fragment's binding must be set before any scroll. If it is null, the Kotlin
            // runtime throws for the uninitialized binding property, so the null assignment after
            // it is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            View imageView = binding.scrollingTopButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.scrollingTopButton");
            imageView.setVisibility(View.VISIBLE);
        } else {
            CustomersBinding binding2 = this.fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            }
            View imageView2 = binding2.scrollingTopButton;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.scrollingTopButton");
            imageView2.setVisibility(View.GONE);
        }
        // A false canScrollVertically(-1) means the list is at its top, and this check overrides
        // the earlier branch. For example, a scroll with dy = -40 that reaches the top first shows
        // the button and then hides it in the same call.
        if (!recyclerView.canScrollVertically(-1)) {
            CustomersBinding binding3 = this.fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                customersBinding = binding3;
            }
            View imageView3 = customersBinding.scrollingTopButton;
            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.scrollingTopButton");
            imageView3.setVisibility(View.GONE);
        }
    }
}
