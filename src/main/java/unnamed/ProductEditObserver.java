/*
 * Observes a language result. When it carries a language, the observer pairs it with the currently
 * selected product id and publishes the pair as a successful result to the target LiveData.
 * Results without data publish nothing.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import kotlin.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

public final class ProductEditObserver implements Observer {
    /**
     * This must be a MutableLiveData, because onChanged casts it in order to set its value.
     */
    public final LiveData liveData;
    public final ProductEditSharedViewModel viewModel;

    public ProductEditObserver(LiveData zdVar, ProductEditSharedViewModel productEditSharedViewModel) {
        this.liveData = zdVar;
        this.viewModel = productEditSharedViewModel;
    }

    @Override
    public final void onChanged(Object t) {
        Result2 result2 = (Result2)t;
        Language2 language = (Language2)result2.getData();
        if (language != null) {
            LiveData zdVar = this.liveData;
            Long l = null;
            // The id is read at the moment the language arrives. If the id result or its wrapper
            // is absent, the pair holds a null id.
            Result2<BundleWrapper<Long>> productIdResult = this.viewModel.getSelectedIdLive().getValue();
            BundleWrapper<Long> valueWrapper = productIdResult == null ? null : productIdResult.getData();
            if (valueWrapper != null) {
                l = (Long)valueWrapper.value;
            }
            ((MutableLiveData) zdVar).setValue(new Result2.Success<>(new Pair<>(l, language), null, 2));
        }
    }
}
