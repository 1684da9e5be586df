package unnamed;

import com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel.SendOrderMessageViewModel;

import java.util.Objects;

/**
 * Maps each component result to what the repository executor returns for an order-timeline insert
 * of that item.
 */
public final class OrderMessageMapper implements ThrowingFunction {
    public final SendOrderMessageViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        SendOrderMessageViewModel this0 = this.viewModel;
        ComponentResult it = (ComponentResult) obj;
        tpc.e(this0, "this$0");
        tpc.e(it, "it");
        OrderMessagesRepository orderMessagesRepo = this0.repository;
        // Throws NullPointerException here if the view model has no repository, before anything is
        // queued.
        Objects.requireNonNull(orderMessagesRepo);
        tpc.e(it, "item");
        return orderMessagesRepo.executor.execute(new InsertOrderTimelineLambda(it));
    }

    public OrderMessageMapper(SendOrderMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
