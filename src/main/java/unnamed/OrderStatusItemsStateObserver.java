/*
 * Invoked as a Kotlin Function1 for each Result2 state of the popup's rows. It picks its action by
 * the state's subtype and always returns Unit, so any other subtype does nothing.
 */
package unnamed;

import android.widget.Toast;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopup;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the popup's loading state: progress while loading, the rows on success; on failure the rows
 * loaded before (if any) and an error toast.
 */
public final class OrderStatusItemsStateObserver implements Function1<Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>>, Unit> {
    public final OrderStatusSelectorPopup popup;

    public OrderStatusItemsStateObserver(OrderStatusSelectorPopup popup) {
        this.popup = popup;
    }

    @Override
    public Unit invoke(Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>> result) {
        if (result instanceof Result2.Loading) {
            ContentManager.showProgress(popup.getContentManager(), null, null, 3);
        } else if (result instanceof Result2.Success) {
            popup.showItems(result.getData());
        } else if (result instanceof Result2.Failure) {
            // A failure without data leaves the list as it is instead of clearing it. The toast is
            // raised either way.
            if (result.getData() != null) {
                popup.showItems(result.getData());
            }
            // requireContext throws if the popup's main fragment is not attached to a context.
            UiMessages.showErrorToast(popup.mainFragment.requireContext(), result.getThrowable(), Toast.LENGTH_LONG);
        }
        return Unit.INSTANCE;
    }
}
