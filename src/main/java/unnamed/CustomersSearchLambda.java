package unnamed;

import com.melvirix.assistant.ui.customers.list.CustomersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The search query of the customers list changed (typed or cleared): the list and the totals are
 * requested again for the query the state now holds.
 */
public final class CustomersSearchLambda extends Lambda<Unit> implements Function0<Unit> {
    public final CustomersFragment fragment;
    public final CommandQueue state;

    public CustomersSearchLambda(CustomersFragment fragment, CommandQueue state) {
        super(0);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        CustomersFragment.resetPaging(fragment);
        return Unit.INSTANCE;
    }
}
