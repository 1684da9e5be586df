/*
 * Takes a kotlin Pair of two Integers and publishes them as a Result2.Success holding a ValuePair
 * in the view model's quantity data.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.SharedOrderPickingViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class TakenQuantityResultConsumer implements Consumer {
    public final SharedOrderPickingViewModel viewModel;

    public TakenQuantityResultConsumer(SharedOrderPickingViewModel sharedOrderPickingViewModel) {
        this.viewModel = sharedOrderPickingViewModel;
    }

    @Override
    public final void accept(Object value) {
        SharedOrderPickingViewModel sharedOrderPickingViewModel = this.viewModel;
        Pair pair2 = (Pair) value;
        Intrinsics.checkNotNullParameter(sharedOrderPickingViewModel, "this$0");
        MutableLiveData<Result2<ValuePair<Integer, Integer>>> quantityData = sharedOrderPickingViewModel.getQuantityData();
        Intrinsics.checkNotNullExpressionValue(pair2, "it");
        // Both elements are cast to Integer, so a Pair holding any other type throws
        // ClassCastException. setValue requires the main thread. Example: Pair(2, 5) becomes
        // Success of ValuePair(2, 5); null and 2 are passed to Success as they are.
        quantityData.setValue(new Result2.Success<>(new ValuePair<>((Integer) pair2.getFirst(), (Integer) pair2.getSecond()), null, 2));
    }
}
