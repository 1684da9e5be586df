/*
 * Each call moves the abandoned carts list back to its first row. The fragment's binding is read
 * at call time, so a call before the binding is set fails with Kotlin's uninitialized-property
 * error.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** A new search query puts the abandoned carts list back at its first row. */
public final class AbandonedCartsSearchCallback extends Lambda<Unit> implements Function0<Unit> {
    public final AbandonedCartsFragment fragment;

    public AbandonedCartsSearchCallback(AbandonedCartsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ListFragmentBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // scrollToPosition jumps to the row without animating.
        binding.recyclerView.scrollToPosition(0);
        return Unit.INSTANCE;
    }
}
