package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;

public final class RelatedProductsLoadedConsumer implements rfc {

    public final LatestValueLiveData result;

    @Override
    public final void accept(Object obj) {
        LatestValueLiveData latestValueLiveData = this.result;
        // The consumer receives the subscription's disposable, not loaded data.
        ffc disposable = (ffc) obj;
        PagedConfig.Defaults pagedConfig = RelatedProductsViewModel.stateConfig;
        // Posts the default state into result; the disposable is not kept.
        StringUtils2.postCheckedDefault(latestValueLiveData, "$result", null, null, 3);
    }

    public RelatedProductsLoadedConsumer(LatestValueLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
