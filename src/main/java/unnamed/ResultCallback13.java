package unnamed;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

public final class ResultCallback13 implements Consumer {
    public final MutableLiveData result;

    public ResultCallback13(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData pendingResult = this.result;
        Disposable disposable = (Disposable) obj;
        // Finishes the pending result as soon as the subscription arrives.
        pendingResult.setValue(new Result2.Loading<>(null, null, 3));
    }
}
