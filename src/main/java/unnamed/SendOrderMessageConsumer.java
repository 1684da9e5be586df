/*
 * Rx consumer that receives a Disposable and, on each call, posts a default state through
 * StringUtils2 to the send-message view model's threads holder.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel.SendOrderMessageViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SendOrderMessageConsumer implements Consumer {
    public final SendOrderMessageViewModel viewModel;

    public SendOrderMessageConsumer(SendOrderMessageViewModel model) {
        this.viewModel = model;
    }

    @Override
    public final void accept(Object obj) {
        SendOrderMessageViewModel model = this.viewModel;
        Disposable disposable = (Disposable) obj;
        // Throws a Kotlin null-parameter exception if the consumer was built without a view model.
        Intrinsics.checkNotNullParameter(model, "");
        StringUtils2.postDefaultState(null, null, 3, model.getThreads());
    }
}
