/*
 * An RxJava error callback that wraps the thrown error in a Failure result and sets it on the view
 * model's images state, so observers of that state see it.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;

import io.reactivex.functions.Consumer;

/** Publishes the failure of the image edit dialog's image loading. */
public final class ImagesErrorConsumer implements Consumer<Throwable> {
    public final EditImageViewModel viewModel;

    public ImagesErrorConsumer(EditImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.getImagesState().setValue(new Result2.Failure<>(throwable));
    }
}
