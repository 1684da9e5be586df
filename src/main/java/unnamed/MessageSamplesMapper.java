/*
 * An RxJava mapping function over a list of PredefinedOrderMessage. It marks each sample whose
 * messageId equals the view model's threadId as selected and every other sample as unselected. It
 * then returns a mutable copy with a "-" entry at index 0, and that entry is selected only when no
 * sample matched.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel.SendOrderMessageViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class MessageSamplesMapper implements Function {

    public final SendOrderMessageViewModel viewModel;

    public MessageSamplesMapper(SendOrderMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SendOrderMessageViewModel viewModel = this.viewModel;
        List samples = (List) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(samples, "samples");
        Iterator it = samples.iterator();
        // Tracks whether any sample matched. For example, with threadId 7 and ids 3 and 7, the
        // second sample is selected, this flag becomes true, and the "-" entry is created
        // unselected.
        boolean anySelected = false;
        while (it.hasNext()) {
            PredefinedOrderMessage sample = (PredefinedOrderMessage) it.next();
            if (sample.messageId == viewModel.threadId) {
                sample.selected = Boolean.TRUE;
                if (!anySelected) {
                    anySelected = true;
                }
                continue;
            }
            sample.selected = Boolean.FALSE;
        }
        // The flags were set on the input's own objects, so the caller's list sees them too; only
        // the copy gains the extra leading entry.
        List result = CollectionsKt.toMutableList(samples);
        // leading "-" entry, selected when no sample matched
        PredefinedOrderMessage emptySample = new PredefinedOrderMessage(0L, "-", "", !anySelected);
        ((ArrayList) result).add(0, emptySample);
        return result;
    }
}
