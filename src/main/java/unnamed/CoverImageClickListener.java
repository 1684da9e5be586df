package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;

import java.util.Iterator;

/**
 * The image edit dialog's delete button: a stored image goes on the editor's deleted list, a new one leaves
 * the editor's new images; the editor drops it from its image row, and the dialog closes.
 */
public final class CoverImageClickListener implements View.OnClickListener {
    public final ImageEditDialogFragment fragment;

    public CoverImageClickListener(ImageEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EditImageViewModel viewModel = fragment.getImageViewModel();
        ProductEditSharedViewModel shared = fragment.getSharedViewModel();
        if (viewModel.isNewImage) {
            Iterator<NewImage> it = shared.newImages.iterator();
            while (it.hasNext()) {
                if (it.next().identifier.equals(viewModel.path)) {
                    it.remove();
                }
            }
        } else {
            shared.deletedImages.add(viewModel.title);
        }
        if (fragment.listener != null) {
            fragment.listener.onImageSelected(viewModel.path);
        }
        fragment.dismiss();
    }
}
