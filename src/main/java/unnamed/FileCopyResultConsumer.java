package unnamed;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;

import io.reactivex.functions.Consumer;

/**
 * Takes the local copy of a picked file (TempFileCopier: the copy with the picked document's display name) as the
 * file to upload, and reports the copy done.
 */
public final class FileCopyResultConsumer implements Consumer<FileInfo> {
    public final ProductAttachedFileEditViewModel viewModel;
    public final Uri uri;
    public final MutableLiveData result;

    public FileCopyResultConsumer(ProductAttachedFileEditViewModel viewModel, Uri uri, MutableLiveData result) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.result = result;
    }

    @Override
    public void accept(FileInfo copy) {
        viewModel.currentFile = copy;
        result.setValue(new Result2.Success<>(copy.file, null, 2));
    }
}
