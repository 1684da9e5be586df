package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.view.ProductAttachedFileEditFragment;

/**
 * The file area of the attached file edit screen: opens the device's file picker to choose another file.
 */
public final class FilePickClickListener implements View.OnClickListener {
    public final ProductAttachedFileEditFragment fragment;

    public FilePickClickListener(ProductAttachedFileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new OpenFilePickerAction(fragment).invoke();
    }
}
