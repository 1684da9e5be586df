/*
 * Mapping step that passes the rows through unchanged. Along the way, it records in the view model
 * the row whose image id matches, together with that id.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;

import java.util.List;

import io.reactivex.functions.Function;

/** Finds the dialog's image among the loaded images and keeps its stored row in the view model. */
public final class ImageLookupFunction implements Function<List<ProductEditImageRow>, List<ProductEditImageRow>> {
    public final Long imageId;
    public final EditImageViewModel viewModel;

    public ImageLookupFunction(Long imageId, EditImageViewModel viewModel) {
        this.imageId = imageId;
        this.viewModel = viewModel;
    }

    @Override
    public List<ProductEditImageRow> apply(List<ProductEditImageRow> rows) {
        ProductEditImageRow selected = null;
        // With a null id, or with no matching row, selectedImage becomes null.
        if (imageId != null) {
            for (ProductEditImageRow row : rows) {
                if (row.imageId == imageId) {
                    selected = row;
                    break;
                }
            }
        }
        viewModel.selectedImage = selected;
        // A null id is stored as 0. For example, imageId null gives selectedImageId 0 and
        // selectedImage null.
        viewModel.selectedImageId = imageId == null ? 0L : imageId;
        // The whole list is returned, not only the match, so the next step sees every row.
        return rows;
    }
}
