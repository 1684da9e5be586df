/*
 * Reacts to each state emitted while an attached file is edited. Loading shows the fragment's
 * progress, success navigates up out of the screen, and failure hides the progress and then shows
 * the error on the fragment's view. Any other state is ignored, and the callback always returns
 * Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.view.ProductAttachedFileEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachedFileStateHandler extends Lambda implements Function1 {
    public final ProductAttachedFileEditFragment fragment;

    public AttachedFileStateHandler(ProductAttachedFileEditFragment productAttachedFileEditFragment) {
        super(1);
        this.fragment = productAttachedFileEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Result2 result = (Result2) obj;
        Intrinsics.checkNotNullParameter(result, "state");

        boolean isLoading = result instanceof Result2.Loading;
        ProductAttachedFileEditFragment productAttachedFileEditFragment = this.fragment;
        if (isLoading) {
            ProductAttachedFileEditFragment.showLoading(productAttachedFileEditFragment);
        } else if (result instanceof Result2.Success) {
            // Success leaves the screen without calling hideLoading first.
            androidx.navigation.fragment.NavHostFragment.findNavController(productAttachedFileEditFragment).navigateUp();
        } else if (result instanceof Result2.Failure) {
            Throwable throwable = ((Result2.Failure) result).throwable;
            productAttachedFileEditFragment.hideLoading();
            View view = productAttachedFileEditFragment.getView();
            // getView() is null once the fragment's view has been destroyed, so the error message
            // is shown only while a view still exists.
            if (view != null) {
                UiMessages.showError(view, throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
