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
        Disposable token = (Disposable) obj;
        // The token is not inspected; each accepted item posts the default result with both middle
        // arguments null.
        result.postValue(new Result2.Loading<>());
    }
}
