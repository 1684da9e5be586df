/*
 * Converts each sent-message pair into a ComponentResult and returns whatever the repository's
 * executor yields for running an insert lambda on it.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel.SendOrderMessageViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each sent message (with its thread, as the send answer maps them) to the repository's save
 * of it.
 */
public final class OrderMessageMapper implements ThrowingFunction {
    public final SendOrderMessageViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        SendOrderMessageViewModel this0 = this.viewModel;
        kotlin.Pair sent = (kotlin.Pair) obj;
        // The pair's first element becomes the ComponentResult's first value and its second the
        // second, so order is kept.
        ComponentResult it = new ComponentResult(sent.getFirst(), sent.getSecond());
        Intrinsics.checkNotNullParameter(this0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        MessagingRepository orderMessagesRepo = this0.repository;
        // This throws NullPointerException if the view model has no repository.
        Objects.requireNonNull(orderMessagesRepo);
        Intrinsics.checkNotNullParameter(it, "item");
        // The executor's return value passes through unchanged as this function's result.
        return orderMessagesRepo.executor.execute(new InsertOrderTimelineLambda(it));
    }

    public OrderMessageMapper(SendOrderMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
