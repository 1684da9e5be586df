/*
 * RxJava consumer. On each accept it calls StringUtils2.postLatestWithDefaults on the target
 * LiveData with "$result", two nulls and 3. The Disposable it receives plays no other part.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class ResultDispatcher implements Consumer {
    public final MutableLiveData target;

    @Override
    public final void accept(Object obj) {
        MutableLiveData target = this.target;
        Disposable handle = (Disposable) obj;
        StringUtils2.postLatestWithDefaults(target, "$result", null, null, 3);
    }

    public ResultDispatcher(MutableLiveData mutableLiveData) {
        this.target = mutableLiveData;
    }
}
