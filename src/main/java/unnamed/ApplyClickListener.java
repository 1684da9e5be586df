package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;

/**
 * The image edit dialog's apply button: hands the image's cover flag (editor's shop) and caption (editor's
 * language) to the editor's shared view model (merged into the product's changes), tells the editor and closes.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final ImageEditDialogFragment fragment;

    public ApplyClickListener(ImageEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EditImageViewModel viewModel = fragment.getImageViewModel();
        ProductEditSharedViewModel shared = fragment.getSharedViewModel();
        boolean cover = fragment.binding.coverImageCheckBox.isChecked();
        shared.setImageCover(viewModel.path, viewModel.title, cover);
        shared.setImageCaption(viewModel.path, viewModel.title, viewModel.languageId, viewModel.caption);
        if (viewModel.isNewImage) {
            for (NewImage image : shared.newImages) {
                if (image.identifier.equals(viewModel.path)) {
                    image.cover = cover;
                }
            }
        }
        // The editor's image row reads the product's merged changes.
        shared.mergeChanges();
        if (fragment.listener != null) {
            fragment.listener.onEditFinished();
        }
        fragment.dismiss();
    }
}
