/*
 * Stateless shared function that turns a ProductAttachedFilesSource into a paged list. Each call
 * uses a new background executor, a new main-thread executor and the view model's shared
 * cacheConfig.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AttachedFilesMapper implements ThrowingFunction {
    public static final AttachedFilesMapper instance;

    static {
        instance = new AttachedFilesMapper();
    }

    @Override
    public final Object apply(final Object o) {
        final ProductAttachedFilesSource productAttachedFilesSource = (ProductAttachedFilesSource) o;
        Intrinsics.checkNotNullParameter(productAttachedFilesSource, "it");
        return AppUtilsKt.createPagedList(productAttachedFilesSource, new BackgroundExecutor(), new MainThreadExecutor(), ProductAttachedFilesViewModel.cacheConfig);
    }
}
