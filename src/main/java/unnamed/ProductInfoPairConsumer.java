package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ProductInfoPairConsumer
        implements Observer {

    public final ProductEditSharedViewModel viewModel;
    public final MediatorLiveData liveData;

    public ProductInfoPairConsumer(ProductEditSharedViewModel viewModel, MediatorLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductEditSharedViewModel this$0 = viewModel;
        MutableLiveData result = this.liveData;
        Result2 valueId = (Result2) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "$this_apply");
        // Nothing is posted while the language result or its data is still null.
        Result2<Language2> product = (Result2) this$0.getLanguageLive().getValue();
        if (product != null) {
            Language2 data = product.getData();
            if (data != null) {
                // valueId is dereferenced without a null check; an empty wrapper yields a null id
                // paired with the language.
                BundleWrapper wrapper = (BundleWrapper) valueId.getData();
                Long id = wrapper == null ? null : (Long) wrapper.value;
                Pair pair = new Pair<>(id, data);
                result.setValue(new Result2.Success<>(pair, null, 2));
            }
        }
    }
}
