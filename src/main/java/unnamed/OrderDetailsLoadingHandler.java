/*
 * Function shared by two bindings on the order details fragment and chosen by kind: kind 0 hides
 * the cover and kind 1 shows it, each only when the incoming Boolean is true. A false value does
 * nothing, and any other kind throws.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailsLoadingHandler extends Lambda implements Function1 {
    public final Object $this_bindViewModel;
    public final int $kind;

    public OrderDetailsLoadingHandler(int kind, Object fragment) {
        super(1);
        this.$kind = kind;
        this.$this_bindViewModel = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.$kind;
        if (kind != 0) {
            if (kind != 1) {
                // throw null raises a NullPointerException for an unsupported kind.
                throw null;
            } else if (((Boolean) obj).booleanValue()) {
                int initialTab = OrderDetailsFragment.INITIAL_TAB;
                ((OrderDetailsFragment) this.$this_bindViewModel).setCoverShown(true);
            }
        } else if (((Boolean) obj).booleanValue()) {
            int initialTab = OrderDetailsFragment.INITIAL_TAB;
            ((OrderDetailsFragment) this.$this_bindViewModel).setCoverShown(false);
        }
        return Unit.INSTANCE;
    }
}
