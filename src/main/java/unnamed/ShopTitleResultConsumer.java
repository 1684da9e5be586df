package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.ShopSelectorViewModel;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import timber.log.Timber;

/**
 * The shop title as it loads: each title is a success; an error (no or lost connection included) is logged
 * and fails, keeping the title shown so far unless the connection changed.
 */
public final class ShopTitleResultConsumer implements Consumer<Notification<Pair<String, Boolean>>> {
    public final ShopSelectorViewModel viewModel;

    public ShopTitleResultConsumer(ShopSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Notification<Pair<String, Boolean>> notification) {
        if (notification.isOnNext()) {
            viewModel.observeShops().setValue(new Result2.Success<>(notification.getValue()));
        } else if (notification.isOnError()) {
            Throwable error = notification.getError();
            Timber.w(error);
            Result2<Pair<String, Boolean>> last = viewModel.observeShops().getValue();
            viewModel.observeShops().setValue(new Result2.Failure<>(error,
                    !viewModel.selectionChanged && last != null ? last.getData() : null));
        }
    }
}
