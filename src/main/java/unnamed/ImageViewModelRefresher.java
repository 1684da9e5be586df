/*
 * Receives a Disposable and ignores it, then posts a loading state to the image edit view model's
 * live data.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ImageViewModelRefresher implements Consumer {
    public final EditImageViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        EditImageViewModel this$0 = this.viewModel;
        // The Disposable is not used; only the view model's live data is touched.
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        StringUtils2.postLoading(null, null, 3, this$0.getLiveData());
    }

    public ImageViewModelRefresher(EditImageViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
