/*
 * Reacts to each Result2 state from the attached-file edit screen. Loading shows the fragment's
 * spinner. Failure hides it and shows an error snackbar. Success reads a size from its payload and
 * compares it with the view model's current file. If the file fits, the observer starts an upload
 * chain on the view model and hands the new result LiveData to the fragment's observe-and-retry
 * handling; otherwise it hides loading and shows a too-large snackbar.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.view.ProductAttachedFileEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class AttachedFileEditStateObserver extends Lambda implements Function1 {
    public final ProductAttachedFileEditFragment fragment;

    @Override
    public Object invoke(Object o) {
        Result2 state = (Result2) o;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading) {
            ProductAttachedFileEditFragment.showLoading(this.fragment);
        } else if (state instanceof Result2.Success) {
            ProductAttachedFileEditFragment fragment = this.fragment;
            // The payload is a BundleWrapper whose value is a Long, and null counts as 0. So with
            // a null value, only a file of size 0 or less passes. With a value of 5000, a
            // 4000-byte file uploads and a 6000-byte file is rejected.
            Long totalSize = (Long) ((BundleWrapper) ((Result2.Success) state).data).value;
            long j = totalSize == null ? 0L : totalSize.longValue();
            int i = ProductAttachedFileEditFragment.UNSET;
            FileInfo currentFile = fragment.getViewModel().currentFile;
            // This throws if the view model has no current file, so a file must be chosen before a
            // Success state arrives.
            Intrinsics.checkNotNull(currentFile);
            if (currentFile.size <= j) {
                ProductAttachedFileEditViewModel model = fragment.getViewModel();
                Objects.requireNonNull(model);
                MutableLiveData result = new MutableLiveData<>();
                // The steps run in order: connection check, upload, then save as a Completable.
                // doFinally runs the delete action on both completion and error. Work runs on the
                // io scheduler and results arrive on the main scheduler.
                AppUtils.checkConnectionSingle(model.connectionManager.checkConnection())
                        .flatMap(new ProductAttachedFileUploadFunction(model))
                        .flatMapCompletable(new SaveAttachedFileFunction(model))
                        .doFinally(new ProductAttachedFileDeleteAction(model))
                        .subscribeOn(AppSchedulers.io)
                        .observeOn(AppSchedulers.main)
                        .doOnSubscribe(new ResultConsumer(result))
                        .subscribe(new AttachedFileUploadCompleteAction(result), new ResultErrorConsumer(result));
                // The result LiveData here is fed only by this chain's subscribe and doOnSubscribe
                // consumers.
                fragment.observeStateAndRetry(result, new AttachedFileStateHandler(fragment));
            } else {
                fragment.hideLoading();
                View view = fragment.getView();
                // With no view, no message is shown, but loading has already been hidden.
                if (view != null) {
                    String message = fragment.getString(R.string.this_file_is_too_large);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.this_file_is_too_large)");
                    UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
                }
            }
        } else if (state instanceof Result2.Failure) {
            ProductAttachedFileEditFragment fragment = this.fragment;
            Throwable throwable = ((Result2.Failure) state).throwable;
            int i = ProductAttachedFileEditFragment.UNSET;
            fragment.hideLoading();
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }

    public AttachedFileEditStateObserver(ProductAttachedFileEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
