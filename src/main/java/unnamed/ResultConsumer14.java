package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;

import io.reactivex.disposables.Disposable;

public final class ResultConsumer14 implements rfc {
    public final be result;

    /**
     * The object is cast to Disposable, so a non-null value of any other type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        be result = this.result;
        Disposable disposable = (Disposable) obj;
        cg.b pagedListConfig = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
        // The only effect is ns.r0 on result.
        ns.r0(result, "$result", null, null, 3);
    }

    public ResultConsumer14(be result) {
        this.result = result;
    }
}
