/*
 * Consumes the emitted thread id on success. It first records the deletion time in milliseconds on
 * the view model, then publishes a success state that carries the id.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineDeleteThreadViewModel;

import io.reactivex.functions.Consumer;

/**
 * The thread was deleted: the dialog's result succeeds (DeleteThreadClickListener).
 */
public final class DeleteThreadSuccess implements Consumer<Object> {
    public final OrderTimelineDeleteThreadViewModel viewModel;

    public DeleteThreadSuccess(OrderTimelineDeleteThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object threadId) {
        viewModel.lastDeletedTime = System.currentTimeMillis();
        viewModel.getDeleteResult().setValue(new Result2.Success<>(threadId));
    }
}
