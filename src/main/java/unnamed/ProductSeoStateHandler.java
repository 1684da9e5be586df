/*
 * Kotlin function that reacts to a state whose data is a pair of a selected id and a language. It
 * resets the SEO view model's paging LiveData, starts a load for that id and the language's id,
 * and has the fragment observe the LiveData with a SeoStateObserver.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.seo.view.ProductEditSeoFragment;
import com.melvirix.assistant.ui.products.edit.tabs.seo.viewModel.ProductEditSeoViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class ProductSeoStateHandler
extends Lambda implements Function1 {
    public final ProductEditSeoFragment fragment;

    public ProductSeoStateHandler(ProductEditSeoFragment productEditSeoFragment) {
        super(1);
        this.fragment = productEditSeoFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Result2 result = (Result2) object;
        Intrinsics.checkNotNullParameter(result, "state");
        Pair pair = (Pair) result.getData();
        // The state's data must be a non-null Pair, otherwise the null check throws.
        Intrinsics.checkNotNull(pair);
        Long selectedId = (Long) pair.getFirst();
        Language2 item = (Language2) pair.getSecond();
        ProductEditSeoFragment fragment = this.fragment;
        // Only the language's id is passed on; no other part of the Language2 is read.
        long id = item.languageId;
        ProductEditSeoViewModel viewModel = (ProductEditSeoViewModel) fragment.seoViewModel.getValue();
        MutableLiveData liveData = viewModel.getPagingData();
        viewModel.resetState(liveData);
        viewModel.load(liveData, new ProductEditSeoObserver(viewModel, selectedId, id));
        fragment.observeState(liveData, new SeoStateObserver(fragment));
        return Unit.INSTANCE;
    }
}
