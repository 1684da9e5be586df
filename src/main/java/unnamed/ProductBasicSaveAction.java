/*
 * Callback run with a Result2 whose data is a pair of shop id and Language2. It hands both ids to
 * the fragment's basic view model, then ties that model's results LiveData to loading and to the
 * fragment's state rendering.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.viewModel.ProductEditBasicViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class ProductBasicSaveAction extends Lambda implements Function1 {

    public final ProductEditBasicFragment fragment;

    public ProductBasicSaveAction(final ProductEditBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object object) {
        final Result2 result = (Result2)object;
        Intrinsics.checkNotNullParameter(result, "state");
        final Pair pair = (Pair)result.getData();
        // A result without data throws here, before any view model state changes.
        Intrinsics.checkNotNull(pair);
        final Long shopId = (Long)pair.getFirst();
        final Language2 language = (Language2)pair.getSecond();

        final ProductEditBasicFragment fragment = this.fragment;
        final long languageId = language.languageId;


        final ProductEditBasicViewModel basicViewModel = fragment.getBasicViewModel();
        // Both ids are assigned before loadInto is called, so they are in place when loading
        // begins.
        basicViewModel.shopId = shopId;
        basicViewModel.languageId = languageId;
        final MutableLiveData resultsLiveData = basicViewModel.getResultsLiveData();
        basicViewModel.attachResults(resultsLiveData);
        basicViewModel.loadInto(resultsLiveData, new BasicEditObserveProductDataFunction(basicViewModel));
        fragment.observeState(resultsLiveData, new BasicStateRenderer(fragment));
        // Unit is returned because Function1 has to yield an object.
        return Unit.INSTANCE;
    }
}
