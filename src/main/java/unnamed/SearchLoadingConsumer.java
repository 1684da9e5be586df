/*
 * Consumer that, when handed a Disposable, posts a loading state to the result LiveData through
 * StringUtils2.postLoading.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class SearchLoadingConsumer implements Consumer {
    public final MutableLiveData result;

    @Override
    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        Disposable disposable = (Disposable) obj;
        StringUtils2.postLoading(latestValueLiveData, "$result", null, null, 3);
    }

    /**
     * The LiveData is captured once, so every accept posts to that same object.
     */
    public SearchLoadingConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
