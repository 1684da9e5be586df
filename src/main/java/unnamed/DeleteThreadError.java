package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineDeleteThreadViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * The thread could not be deleted: the error is logged and the dialog's result fails
 * (DeleteThreadClickListener).
 */
public final class DeleteThreadError implements Consumer<Throwable> {
    public final OrderTimelineDeleteThreadViewModel viewModel;

    public DeleteThreadError(OrderTimelineDeleteThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.w(error);
        viewModel.getDeleteResult().setValue(new Result2.Failure<>(error));
    }
}
