package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click on the title of the Short description block of the product details. Collapses the block when it is expanded, expands it otherwise, then
 * turns the block's arrow icon the same way.
 */
public final class ShortDescriptionBlockClickListener implements View.OnClickListener {
    public final ProductDetailsFragment fragment;

    public ShortDescriptionBlockClickListener(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailsBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int animation;
        if (binding.shortDescriptionBlock.isExpanded()) {
            binding.shortDescriptionBlock.collapse();
            animation = R.anim.expandable_icon_up;
        } else {
            binding.shortDescriptionBlock.setExpanded(true, true);
            animation = R.anim.expandable_icon_down;
        }
        binding.shortDescriptionBlockExpandedIcon.startAnimation(AnimationUtils.loadAnimation(this.fragment.requireContext(), animation));
    }
}
