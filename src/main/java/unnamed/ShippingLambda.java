package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.shipping.view.ProductEditShippingFragment;
import com.melvirix.assistant.ui.products.edit.tabs.shipping.viewModel.ProductEditShippingViewModel;

public final class ShippingLambda extends LambdaBase implements Function1 {

    public ShippingLambda(final ProductEditShippingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final ProductEditShippingFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        final Result2 result2 = (Result2) o;
        Intrinsics.checkNotNullParameter(result2, "state");
        final Pair2 pair2 = (Pair2) result2.getData();

        Intrinsics.checkNotNull(pair2);
        final Pair2 pair3 = pair2;

        final Long first = (Long) pair3.first;
        final Language2 language2 = (Language2) pair3.second;

        final ProductEditShippingFragment fragment = this.fragment;
        final long languageId = language2.languageId;
        final ProductEditShippingViewModel productEditShippingViewModel = (ProductEditShippingViewModel) fragment.viewModelLazy.getValue();
        final StateHolder state = productEditShippingViewModel.createState();
        productEditShippingViewModel.resetState(state);

        productEditShippingViewModel.load(state, new ShippingLoadTask(productEditShippingViewModel, first, languageId));

        fragment.observeState(state, new ProductEditShippingUpdater(fragment));
        return UnitValue.INSTANCE;
    }
}
