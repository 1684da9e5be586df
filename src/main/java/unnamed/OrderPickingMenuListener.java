/*
 * Handles the order-picking toolbar menu. Clear runs the repository clear and a state update in
 * the background, then reports the outcome to the fragment through a new LiveData. Save opens the
 * save dialog, and sort logs an analytics event before observing the view model's sort result.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class OrderPickingMenuListener implements Toolbar.OnMenuItemClickListener {
    public final OrderPickingFragment fragment;

    public OrderPickingMenuListener(OrderPickingFragment orderPickingFragment) {
        this.fragment = orderPickingFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        boolean handled = true;
        if (itemId != R.id.action_clear) {
            if (itemId != R.id.action_save) {
                if (itemId != R.id.action_sort) {
                    // Any other item returns false, which leaves the click to other handlers.
                    handled = false;
                } else {
                    AppComponent component = ComponentHolder.component;
                    if (component == null) {
                        // An unset component throws here, and the throw null that follows is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("component");
                        throw null;
                    }
                    component.getComponents().analytics().track(ContentType.TAPPED_ORDER_PICKING);
                    fragment.observeResult(fragment.getViewModel().sort(), new SortResultHandler(fragment));
                }
            } else {
                // Shown with the child fragment manager and no tag.
                new OrderPickingSaveDialog().show(fragment.getChildFragmentManager(), null);
            }
        } else {
            OrderPickingViewModel model = fragment.getViewModel();
            MutableLiveData result = new MutableLiveData<>();
            // The work runs on the io scheduler and the consumers run on main, where they write
            // the outcome into result.
            RxExtensions.wrap(model.repository.clear()).flatMapCompletable(new ClearStateMapper(model)).subscribeOn(AppSchedulers.io)
                    .observeOn(AppSchedulers.main).subscribe(new ClearSuccessConsumer(result), new ClearErrorConsumer(result));
            fragment.observeResult(result, new ClearResultHandler(fragment));
        }
        return handled;
    }
}
