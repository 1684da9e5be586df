/*
 * Acts as the subscribe hook of the thread delete request and puts a loading state into the view
 * model's delete result before any response arrives.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineDeleteThreadViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The delete request of OrderTimelineDeleteThreadDialog started: its result shows loading.
 * DeleteThreadClickListener names it.
 */
public final class DeleteThreadOnSubscribe implements Consumer<Disposable> {
    public final OrderTimelineDeleteThreadViewModel viewModel;

    public DeleteThreadOnSubscribe(OrderTimelineDeleteThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        // The disposable is ignored; only the state change matters here.
        viewModel.getDeleteResult().setValue(new Result2.Loading<>());
    }
}
