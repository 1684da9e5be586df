package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;

import io.reactivex.functions.Action;

/** Marks the image edit dialog's image loading as over, whatever its outcome. */
public final class LoadingFinishedAction implements Action {
    public final EditImageViewModel viewModel;

    public LoadingFinishedAction(EditImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loading = false;
    }
}
