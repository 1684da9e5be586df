/*
 * Error consumer for the attached-files screen: it logs every throwable through AppLogger and,
 * when the fragment still has a view, also shows the error in a snackbar.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ProductAttachedFilesErrorHandler2 implements Consumer {

    public ProductAttachedFilesErrorHandler2(ProductAttachedFilesFragment productAttachedFilesFragment) {
        this.fragment = productAttachedFilesFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        Throwable th = (Throwable) obj;
        int i = ProductAttachedFilesFragment.UNSET;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppLogger.INSTANCE.error(th);
        View view = fragment.getView();
        // getView returns null when the fragment has no view, for instance before onCreateView or
        // after onDestroyView; the snackbar is then skipped, but the error is still logged.
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(th, "throwable");
            UiMessages.showErrorSnackbar$default(view, th, null, 0, 12);
        }
    }

    public final ProductAttachedFilesFragment fragment;
}
