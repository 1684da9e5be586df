/*
 * Rx consumer that takes a loaded list of order messages and publishes it to the send-message view
 * model's threads LiveData as a successful Result2.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel.SendOrderMessageViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class OrderMessagesConsumer implements Consumer {

    public final SendOrderMessageViewModel viewModel;

    public OrderMessagesConsumer(SendOrderMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        final SendOrderMessageViewModel sendOrderMessageViewModel = viewModel;
        final List orderMessages = (List) obj;
        Intrinsics.checkNotNullParameter(sendOrderMessageViewModel, "this$0");
        final MutableLiveData threads = sendOrderMessageViewModel.getThreads();
        Intrinsics.checkNotNullExpressionValue(orderMessages, "it");
        // MutableLiveData.setValue must be called on the main thread, so the stream feeding this
        // consumer has to deliver its items there.
        threads.setValue(new Result2.Success<>(orderMessages, null, 2));
    }
}
