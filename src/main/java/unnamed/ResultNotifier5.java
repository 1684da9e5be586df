/*
 * Rx consumer that ignores the emitted value and posts a Result2.Success wrapping a fresh Object
 * to the held LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultNotifier5 implements Consumer {
    public ResultNotifier5(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        // postValue allows calls from any thread.
        result.postValue(new Result2.Success<>(new Object(), null, 2));
    }

    public final MutableLiveData result;
}
