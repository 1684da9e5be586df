/*
 * Reacts to a state carrying a pair of a Long and a language by reloading the fragment's carriers
 * state for that Long and language id. It then has the fragment observe the result.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.shipping.view.ProductEditShippingFragment;
import com.melvirix.assistant.ui.products.edit.tabs.shipping.viewModel.ProductEditShippingViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShippingLambda extends Lambda implements Function1 {

    public ShippingLambda(final ProductEditShippingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final ProductEditShippingFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        final Result2 result2 = (Result2) o;
        Intrinsics.checkNotNullParameter(result2, "state");
        final Pair pair2 = (Pair) result2.getData();

        // The state must carry data; a null pair fails here with a NullPointerException.
        Intrinsics.checkNotNull(pair2);
        final Pair pair3 = pair2;

        final Long first = (Long) pair3.getFirst();
        final Language2 language2 = (Language2) pair3.getSecond();

        final ProductEditShippingFragment fragment = this.fragment;
        final long languageId = language2.languageId;
        final ProductEditShippingViewModel productEditShippingViewModel = (ProductEditShippingViewModel) fragment.shippingViewModelLazy.getValue();
        final MutableLiveData state = productEditShippingViewModel.getCarriers();
        // The carriers state is reset first, then a ShippingLoadTask built from the Long and the
        // language id is loaded into that same state. The fragment observes that state through a
        // ProductEditShippingUpdater.
        productEditShippingViewModel.resetState(state);

        productEditShippingViewModel.load(state, new ShippingLoadTask(productEditShippingViewModel, first, languageId));

        fragment.observeState(state, new ProductEditShippingUpdater(fragment));
        return Unit.INSTANCE;
    }
}
