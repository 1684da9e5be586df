/*
 * Takes a value from the stream and fails at once if it is null. It returns a Single that first
 * completes the view model's clearDatabase for the connection set and then emits that same value
 * unchanged.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * The shop's files of the product, handed on once the stored ones are removed (clearDatabase(set).toSingleDefault(it)).
 */
public final class ClearAttachedFilesFunction implements Function {
    public final ProductAttachedFilesViewModel viewModel;
    public final ConnectionSet set;

    public ClearAttachedFilesFunction(ProductAttachedFilesViewModel viewModel, ConnectionSet set) {
        this.viewModel = viewModel;
        this.set = set;
    }

    @Override
    public final Object apply(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return viewModel.clearDatabase(set).toSingleDefault(it);
    }
}
