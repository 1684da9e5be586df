package unnamed;

import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Follows the content visibility of the picking screen: the scan button is shown with the list and
 * hidden while progress or a placeholder stands in its place.
 */
public final class ContentStateListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final OrderPickingFragment fragment;

    public ContentStateListener(OrderPickingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean contentVisible) {
        FragmentOrderPickingBinding binding = fragment.binding;
        // Nothing to change once the view is gone.
        if (binding != null) {
            if (contentVisible) {
                binding.fab.show();
            } else {
                binding.fab.hide();
            }
        }
        return Unit.INSTANCE;
    }
}
