package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

/** Marks the save of the status selection as failed with the error. */
public final class OrderStatusSaveErrorConsumer implements Consumer<Throwable> {
    public final MutableLiveData<Result2<Unit>> result;

    public OrderStatusSaveErrorConsumer(MutableLiveData<Result2<Unit>> result) {
        this.result = result;
    }

    @Override
    public void accept(Throwable throwable) {
        result.setValue(new Result2.Failure<>(throwable));
    }
}
