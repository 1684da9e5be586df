/*
 * Reacts to the editor's language result by updating the dialog's view model with the chosen
 * language and the editor's selected shop. It then asks the dialog to show its image from position
 * 0.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;

import kotlin.Pair;

/**
 * Follows the editor's product and language: takes the language and the editor's shop into the dialog's view
 * model and (re)loads the dialog's image; a changed language or shop loads it again.
 */
public final class ImageEditStateObserver implements Observer<Result2<Pair<Long, Language2>>> {
    public final ImageEditDialogFragment fragment;

    public ImageEditStateObserver(ImageEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Result2<Pair<Long, Language2>> result) {
        // Results that are not Success, and results without data, are skipped, so the view model
        // keeps its previous ids.
        if (!(result instanceof Result2.Success) || result.getData() == null) {
            return;
        }
        EditImageViewModel viewModel = fragment.getImageViewModel();
        long languageId = result.getData().getSecond().languageId;
        // Stays -1 unless the shared view model holds a selected id with a value.
        long shopId = -1L;
        Result2<BundleWrapper<Long>> selected = fragment.getSharedViewModel().getSelectedIdLive().getValue();
        if (selected != null && selected.getData() != null && selected.getData().value != null) {
            shopId = selected.getData().value;
        }
        // Example: the language changes from 1 to 2 while shop 3 stays the same, so both ids are
        // stored and Loading is posted. If neither id changes, the images state is left as it is.
        if (languageId != viewModel.languageId || shopId != viewModel.shopId) {
            viewModel.languageId = languageId;
            viewModel.shopId = shopId;
            viewModel.getImagesState().setValue(new Result2.Loading<>());
        }
        // A title of "42" on an existing image gives 42. A new image, an empty title, or text such
        // as "4a" gives null. The isEmpty check is needed because isDigitsOnly accepts "".
        Long imageId = !viewModel.isNewImage && !viewModel.title.isEmpty() && TextUtils.isDigitsOnly(viewModel.title)
                ? Long.valueOf(viewModel.title) : null;
        ImageEditDialogFragment.refreshImages(fragment, imageId, 0L);
    }
}
