package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Publishes the image edit dialog's loaded images. */
public final class ImagesLoadedConsumer implements Consumer<List<FeatureItem>> {
    public final EditImageViewModel viewModel;

    public ImagesLoadedConsumer(EditImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<FeatureItem> images) {
        viewModel.getImagesState().setValue(new Result2.Success<>(images, null, 2));
    }
}
