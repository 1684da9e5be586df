/*
 * Renders each payments state into the fragment: a success or a failure that carries data goes to
 * showPayments, and only a failure without data reaches the content manager's placeholder. A
 * loading state, or a success without data, leaves the screen unchanged.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.payment.OrderDetailsPaymentsFragment;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.extensions_android.components.ui.ContentManager;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the payments state: a loaded list (or the last one known when a reload fails) fills the
 * list; a failure with nothing loaded shows the error placeholder.
 */
public final class PaymentsStateObserver extends Lambda<Unit> implements Function1<Result2<ComponentResult<DbConnection, List<OrderPaymentInList>>>, Unit> {
    public final OrderDetailsPaymentsFragment fragment;

    public PaymentsStateObserver(OrderDetailsPaymentsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<ComponentResult<DbConnection, List<OrderPaymentInList>>> state) {
        // Data is read before the type checks so both branches share it; a Success whose data is
        // null falls through and shows nothing.
        ComponentResult<DbConnection, List<OrderPaymentInList>> data = state.getData();
        if (state instanceof Result2.Success && data != null) {
            fragment.showPayments(data);
        } else if (state instanceof Result2.Failure) {
            if (data != null) {
                fragment.showPayments(data);
            } else {
                ContentManager manager = fragment.getContentManager();
                // When getContentManager returns null, nothing is shown for this failure; the
                // placeholder action receives the whole failure state.
                if (manager != null) {
                    ContentManager.showPlaceholder(manager, null, new PlaceholderAction(state), 1);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
