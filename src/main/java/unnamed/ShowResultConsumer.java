/*
 * RxJava consumer that ignores the emitted value and publishes a new Loading result to the
 * LiveData on every call.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ShowResultConsumer implements io.reactivex.functions.Consumer {
    public final MutableLiveData callback;

    @Override
    public final void accept(Object value) {
        MutableLiveData callback = this.callback;
        // LiveData.setValue must run on the main thread, so this consumer has to be invoked there.
        callback.setValue(new Result2.Loading<>());
    }

    public ShowResultConsumer(MutableLiveData callback) {
        this.callback = callback;
    }
}
