package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;

/**
 * Handles the picking toolbar: Clear sets every taken quantity of the orders back to 0 (TakenQuantityResetMapper), Save opens
 * the completion dialog and Sort opens the sort dialog with the stored picking sort. Any other item
 * returns false so default handling still runs.
 */
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final OrderPickingFragment fragment;

    public MenuItemClickListener(OrderPickingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        OrderPickingViewModel model = fragment.getModel();
        if (itemId == R.id.action_clear) {
            MutableLiveData result = new MutableLiveData<>();
            model.addDisposables(AppUtils.checkConnectionSingle(model.connectionManager.getConnection())
                    .flatMapCompletable(new TakenQuantityResetMapper(model))
                    .subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main)
                    .doOnSubscribe(new ResultCompletionConsumer(result))
                    .subscribe(new RefreshSuccessAction(result), new RefreshErrorConsumer(result)));
            // A failed clear is shown on the list's view; the list follows the stored rows itself.
            fragment.observeResult(result, new ItemsErrorResultObserver(fragment));
            return true;
        } else if (itemId == R.id.action_save) {
            new PickingCompleteDialog().show(fragment.getParentFragmentManager(), null);
            return true;
        } else if (itemId == R.id.action_sort) {
            AppComponentHolder.component.getComponents().analytics().track(ContentType.TAPPED_ORDER_PICKING);
            MutableLiveData result = new MutableLiveData<>();
            model.addDisposables(AppUtils.checkConnectionSingle(model.connectionManager.getConnection())
                    .map(set -> set.third)
                    .subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main)
                    .doOnSubscribe(new ResultCompletionConsumer(result))
                    .subscribe(state -> result.setValue(new Result2.Success<>(state)), new PickedCountsErrorConsumer(result)));
            fragment.observeResult(result, new PickingStateHandler(fragment));
            return true;
        }
        return false;
    }

    /** Shows a failed clear as a snackbar on the screen's view. */
    static final class ItemsErrorResultObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Result2<Object>, kotlin.Unit> {
        final OrderPickingFragment fragment;

        ItemsErrorResultObserver(OrderPickingFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public kotlin.Unit invoke(Result2<Object> state) {
            if (state instanceof Result2.Failure && fragment.getView() != null) {
                UiMessages.showErrorSnackbar(fragment.getView(), ((Result2.Failure<Object>) state).throwable, null, 0, 12);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
