package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The search query of the abandoned carts list changed (typed or cleared): the list and the totals
 * are requested again for the query the state now holds.
 */
public final class AbandonedCartsSearchClearListener extends Lambda<Unit> implements Function0<Unit> {
    public final AbandonedCartsFragment fragment;
    public final CommandQueue state;

    public AbandonedCartsSearchClearListener(AbandonedCartsFragment fragment, CommandQueue state) {
        super(0);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        fragment.refreshData();
        return Unit.INSTANCE;
    }
}
