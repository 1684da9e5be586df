/*
 * RxJava error consumer for the attached-files screen. It logs the throwable and, when the
 * fragment has a view, shows it in an error snackbar.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ProductAttachedFilesErrorHandler implements Consumer {
    public final ProductAttachedFilesFragment fragment;

    public ProductAttachedFilesErrorHandler(ProductAttachedFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment this$0 = this.fragment;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Timber.e(throwable);
        View view = this$0.getView();
        // getView() is null when the fragment has no view, for example before onCreateView or
        // after onDestroyView, and in that case the error is only logged.
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
        }
    }
}
