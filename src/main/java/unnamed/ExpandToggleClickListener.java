/*
 * Click handler that toggles the product details pricing block between expanded and collapsed and
 * plays the matching icon animation. The current state is read, flipped, and the animation chosen
 * in that branch is loaded with the fragment's context and started on the icon. Each binding
 * access throws the Kotlin uninitialized-property error if the binding is null, so clicks must
 * only arrive while the view exists.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final ProductDetailsFragment fragment;

    public ExpandToggleClickListener(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        ProductDetailsBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (binding.pricingBlock.isExpanded()) {
            ProductDetailsBinding binding2 = this.fragment.binding;
            if (binding2 != null) {
                binding2.pricingBlock.collapse();
                i = R.anim.expandable_icon_up;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ProductDetailsBinding binding3 = this.fragment.binding;
            if (binding3 != null) {
                binding3.pricingBlock.setExpanded(true, true);
                i = R.anim.expandable_icon_down;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ProductDetailsBinding binding4 = this.fragment.binding;
        if (binding4 != null) {
            // requireContext throws when the fragment is detached, so an attached fragment is also
            // required.
            binding4.pricingBlockExpandableIcon.startAnimation(AnimationUtils.loadAnimation(this.fragment.requireContext(), i));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
