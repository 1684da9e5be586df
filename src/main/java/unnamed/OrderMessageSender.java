/*
 * Turns a ConnectionSet into a Single that sends the view model's current order message through
 * the repository and maps the response using the set and the order id.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel.SendOrderMessageViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class OrderMessageSender implements ThrowingFunction {
    public final SendOrderMessageViewModel viewModel;

    public OrderMessageSender(SendOrderMessageViewModel sendOrderMessageViewModel) {
        this.viewModel = sendOrderMessageViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SendOrderMessageViewModel viewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        MessagingRepository repository = viewModel.repository;
        // The view model's fields are copied when apply runs, not when the Single is subscribed,
        // so later edits to the message text do not change this Single.
        long orderId = viewModel.lastSentTime;
        String message = viewModel.messageText;
        boolean isPrivate = viewModel.isSent;
        // A null repository throws here, before any Single is built.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        Intrinsics.checkNotNullParameter(message, "message");
        // Nothing runs until subscription. fromCallable then builds the request,
        // SendOrderMessageFlatMap sends it with the connection set, and
        // SendOrderMessageResponseMapper converts the response; any failure ends the Single with
        // that error.
        Single single = Single.fromCallable(() -> new SendOrderMessageRequest(orderId, message,
                isPrivate)).flatMap(new SendOrderMessageFlatMap(repository, connectionSet)).map(new SendOrderMessageResponseMapper(connectionSet, orderId));
        // This text is only the message used if the Single were null; the code in it is not
        // executed.
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n" +
                        "            SendOrderMessageRequest(orderId, message, isPrivate)\n" +
                        "        }\n" +
                        "            .flatMap { request ->\n" +
                        "                restClientMediator.callStoreServer(set, request) { sendOrderMessage(request) }\n" +
                        "            }\n" +
                        "            .map { response ->\n" +
                        "                response.body()!!.toOrderTimelineWithMessage(set.first.id, orderId)\n" +
                        "            }");
        return single;
    }
}
