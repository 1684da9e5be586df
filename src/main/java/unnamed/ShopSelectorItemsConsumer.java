/*
 * Turns each materialized notification from the popup's item stream into a new value of
 * getShopItems(). Items become a Success. An error is logged at warning level and becomes a
 * Failure. A completion notification matches neither branch, so the shown value stays as it was.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorItemsAdapter;
import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopupViewModel;

import java.util.List;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * ShopSelectorItemsFunction's consumer: the popup's items, or a failure that keeps the items shown
 * before unless the connection changed (isChanged).
 */
public final class ShopSelectorItemsConsumer implements Consumer<Object> {
    public final ShopSelectorPopupViewModel viewModel;

    public ShopSelectorItemsConsumer(ShopSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        // The unchecked cast trusts the upstream to emit only notifications; any other object
        // throws ClassCastException here.
        Notification<List<ShopSelectorItemsAdapter.Item>> notification = (Notification<List<ShopSelectorItemsAdapter.Item>>) value;
        if (notification.isOnNext()) {
            viewModel.getShopItems().setValue(new Result2.Success<>(notification.getValue()));
        } else if (notification.isOnError()) {
            Throwable error = notification.getError();
            Timber.w(error);
            // The current value is read before setValue replaces it: with isChanged false and a
            // Success of three items shown, the Failure carries those three items; with nothing
            // shown, it carries null.
            Result2<List<ShopSelectorItemsAdapter.Item>> shown = viewModel.getShopItems().getValue();
            viewModel.getShopItems().setValue(new Result2.Failure<>(error, viewModel.isChanged || shown == null ? null : shown.getData(), null, 4));
        }
    }
}
