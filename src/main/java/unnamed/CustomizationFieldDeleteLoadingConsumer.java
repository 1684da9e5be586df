/*
 * On each accept it posts a state to the captured LiveData through StringUtils2.postState and
 * ignores the received value.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class CustomizationFieldDeleteLoadingConsumer implements Consumer {
    public final MutableLiveData result;

    @Override
    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        // The cast throws ClassCastException for any argument that is not a Disposable.
        Disposable it = (Disposable) obj;
        StringUtils2.postState(latestValueLiveData, "$result", null, null, 3);
    }

    public CustomizationFieldDeleteLoadingConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
