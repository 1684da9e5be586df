package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;

public final class ResultAcceptor implements Consumer {

    public final MutableLiveData result;

    public ResultAcceptor(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        // Flowable sites hand a Subscription, the others a Disposable: the token is not read.
        Object token = obj;
        // The token is not inspected; each accepted item posts the default result with both middle
        // arguments null.
        result.postValue(new Result2.Loading<>());
    }
}
