package unnamed;

import com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel.SendOrderMessageViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(this0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        OrderMessagesRepository orderMessagesRepo = this0.repository;
        // Throws NullPointerException here if the view model has no repository, before anything is
        // queued.
        Objects.requireNonNull(orderMessagesRepo);
        Intrinsics.checkNotNullParameter(it, "item");
        return orderMessagesRepo.executor.execute(new InsertOrderTimelineLambda(it));
    }

    public OrderMessageMapper(SendOrderMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
