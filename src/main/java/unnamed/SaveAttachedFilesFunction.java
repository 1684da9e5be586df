/*
 * RxJava mapper that turns a ConnectionSet into a Completable chain on the view model's
 * repository. It loads attached files from viewModel.lastAttachedId, passes them through
 * ClearAttachedFilesFunction, then lets AttachedFilesSaveFunction produce the final Completable.
 * Nothing runs until that Completable is subscribed. Each step starts only after the previous one
 * emits, and an error in any step ends the chain with that error.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import androidx.paging.PagedList;

/**
 * Loads the attached files of a product, clears the stored ones and saves the loaded ones with their count.
 */
public final class SaveAttachedFilesFunction implements Function {
    public final ProductAttachedFilesViewModel viewModel;

    public SaveAttachedFilesFunction(ProductAttachedFilesViewModel productAttachedFilesViewModel) {
        this.viewModel = productAttachedFilesViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductAttachedFilesViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) obj;
        PagedList.Config factory = ProductAttachedFilesViewModel.FACTORY;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");
        // Both later steps are built with the same set, so they act on the connection the files
        // were loaded for.
        Completable source = viewModel.repository.loadProductAttachedFiles(set, viewModel.lastAttachedId)
                .flatMap(new ClearAttachedFilesFunction(viewModel, set))
                .flatMapCompletable(new AttachedFilesSaveFunction(viewModel, set));
        Intrinsics.checkNotNullExpressionValue(source,
                "repository.loadProductAttachedFiles(set, productId)\n            .flatMap {\n                clearDatabase(set).toSingleDefault(it)\n            }\n            .flatMapCompletable {\n                repository.saveProductAttachedFilesWithCount(set.first.id, productId, it)\n            }");
        return source;
    }
}
