/*
 * Reacts to a loading flag from the abandoned carts list by switching the fragment's
 * pull-to-refresh gesture off while loading runs and back on when it ends.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AbandonedCartsLoadingObserver extends Lambda implements Function1 {
    public final AbandonedCartsFragment fragment;

    public AbandonedCartsLoadingObserver(AbandonedCartsFragment abandonedCartsFragment) {
        super(1);
        this.fragment = abandonedCartsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // A true flag disables swipe refresh, so a second refresh can't start mid-load; a fragment
        // whose binding is not yet set throws instead.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ListFragmentBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.swipeRefreshLayout.setEnabled(!booleanValue);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
