/*
 * Reacts to each Result2 state by its type. The success payload itself is never read: the file
 * shown comes from the view model's currentFile.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.view.ProductAttachedFileEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the picked file (name and size) once the product's upload size limit is loaded; the loading
 * state shows the progress view, a failure shows the error.
 */
public final class AttachedFileStateObserver implements Function1<Result2<BundleWrapper<Long>>, Unit> {
    public final ProductAttachedFileEditFragment fragment;

    public AttachedFileStateObserver(ProductAttachedFileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<BundleWrapper<Long>> state) {
        if (state instanceof Result2.Loading) {
            ProductAttachedFileEditFragment.showLoading(fragment);
        } else if (state instanceof Result2.Success) {
            fragment.hideLoading();
            // currentFile can still be null when no file was picked; the name and size views then
            // keep their previous text.
            FileInfo file = fragment.getViewModel().currentFile;
            if (file != null) {
                fragment.binding.fileNameTextView.setText(file.name);
                fragment.binding.fileSizeTextView.setText(AppUtilsKt.formatFileSize(file.size));
            }
        } else if (state instanceof Result2.Failure) {
            fragment.hideLoading();
            // getView is null once the fragment's view is gone, and the error is then dropped
            // without a snackbar.
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2.Failure) state).throwable, null, 0, 12);
            }
        }
        // A null state or any other state type matches no branch and changes nothing.
        return Unit.INSTANCE;
    }
}
