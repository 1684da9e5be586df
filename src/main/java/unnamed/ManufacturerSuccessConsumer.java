package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Posts the manufacturer popup's loaded data (manufacturers and the stored selection) as a success.
 */
public final class ManufacturerSuccessConsumer implements Consumer<Object> {
    public final MutableLiveData result;

    public ManufacturerSuccessConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void accept(Object data) {
        result.postValue(new Result2.Success<>(data, null, 2));
    }
}
