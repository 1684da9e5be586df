package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;

import io.reactivex.functions.Function;

/**
 * The attached files list (ObserveListReference's switchMap): the selected connection set, checked, becomes the
 * product's attached files source (ProductAttachedFilesMapper) and its paged list (AttachedFilesMapper), as
 * notifications.
 */
public final class PagedListMapper implements Function {
    public final ProductAttachedFilesViewModel viewModel;

    public PagedListMapper(ProductAttachedFilesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        BundleWrapper wrapper = (BundleWrapper) obj;
        return AppUtils.checkConnectionSingle((ConnectionSet) wrapper.value)
                .toFlowable()
                .map(new ProductAttachedFilesMapper(viewModel))
                .map(AttachedFilesMapper.instance)
                .materialize();
    }
}
