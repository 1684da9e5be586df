package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns the loaded rows into the dialog's image list (stored images have no separate local id or thumbnail),
 * starting at the requested position.
 */
public final class ImagePositionFunction implements Function<List<ProductEditImageRow>, List<FeatureItem>> {
    public final EditImageViewModel viewModel;
    public final long position;

    public ImagePositionFunction(EditImageViewModel viewModel, long position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public List<FeatureItem> apply(List<ProductEditImageRow> rows) {
        List<FeatureItem> images = new ArrayList<>();
        for (int i = (int) Math.min(position, rows.size()); i < rows.size(); i++) {
            ProductEditImageRow row = rows.get(i);
            images.add(new FeatureItem(row.imageId, row.imageId, row.imageUrl, row.imageUrl, row.position, row.cover));
        }
        return images;
    }
}
