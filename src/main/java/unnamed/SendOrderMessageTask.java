/*
 * Rx completion action that marks an order message as sent by setting a success result on the view
 * model's send result.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel.SendOrderMessageViewModel;
import io.reactivex.functions.Action;

public final class SendOrderMessageTask implements Action {
    public final SendOrderMessageViewModel viewModel;

    @Override
    public final void run() {
        viewModel.getSendResult().setValue(new Result2.Success<>(new Object(), null, 2));
    }

    public SendOrderMessageTask(SendOrderMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
