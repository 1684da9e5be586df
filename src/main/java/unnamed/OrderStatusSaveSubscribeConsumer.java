package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Marks the save of the status selection as running when it is subscribed. */
public final class OrderStatusSaveSubscribeConsumer implements Consumer<Disposable> {
    public final MutableLiveData<Result2<kotlin.Unit>> result;

    public OrderStatusSaveSubscribeConsumer(MutableLiveData<Result2<kotlin.Unit>> result) {
        this.result = result;
    }

    @Override
    public void accept(Disposable disposable) {
        result.setValue(new Result2.Loading<>());
    }
}
