/*
 * When a load is subscribed, the held live data becomes Loading. The subscription object is only
 * cast, and setValue must run on the main thread.
 */
package unnamed;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

public final class LoadingOnSubscribeSetter implements Consumer {
    public final MutableLiveData result;

    /**
     * The live data is kept by reference, so Loading lands on whatever live data the caller passed
     * in.
     */
    public LoadingOnSubscribeSetter(MutableLiveData result) {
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
