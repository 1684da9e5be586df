package unnamed;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;

import java.io.File;

import io.reactivex.functions.Consumer;

/**
 * Takes the local copy of a picked file (TempFileCopier) as the file to upload, named as the picked
 * document, and reports the copy done.
 */
public final class FileCopyResultConsumer implements Consumer<File> {
    public final ProductAttachedFileEditViewModel viewModel;
    public final Uri uri;
    public final MutableLiveData result;

    public FileCopyResultConsumer(ProductAttachedFileEditViewModel viewModel, Uri uri, MutableLiveData result) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.result = result;
    }

    @Override
    public void accept(File file) {
        String name = TempFileCopier.displayName(viewModel.repository.context, uri);
        viewModel.currentFile = new FileInfo(name != null ? name : file.getName(), file.length(), uri, file);
        result.setValue(new Result2.Success<>(file, null, 2));
    }
}
