package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Start of a one-shot load that reports into its own LiveData (see SuccessResultCallback): on
 * subscription the LiveData gets Loading.
 */
public final class SubscribeStateConsumer implements Consumer {

    public final MutableLiveData result;

    public SubscribeStateConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        this.result.postValue(new Result2.Loading<>());
    }
}
