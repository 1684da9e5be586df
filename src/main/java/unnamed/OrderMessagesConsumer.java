package unnamed;

import com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel.SendOrderMessageViewModel;

import java.util.List;

public final class OrderMessagesConsumer implements rfc {

    public final SendOrderMessageViewModel viewModel;

    public OrderMessagesConsumer(SendOrderMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        final SendOrderMessageViewModel sendOrderMessageViewModel = viewModel;
        final List orderMessages = (List) obj;
        tpc.e(sendOrderMessageViewModel, "this$0");
        final be threads = sendOrderMessageViewModel.getThreads();
        tpc.d(orderMessages, "it");
        threads.k(new Result.Success<>(orderMessages, null, 2));
    }
}
