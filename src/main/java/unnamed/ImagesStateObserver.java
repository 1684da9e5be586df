/*
 * Acts only on a finished result, Success or Failure, and ignores any other state. It sets the
 * no-image label, then works out cover and caption in layers where each later layer overrides the
 * one before: the selected image's stored values, a new image's own cover from the shared view
 * model's newImages, and then pending changes for the dialog's shop and language. Pending changes
 * come from imageChanges or from localImageChanges keyed by path. The result is kept as the view
 * model's caption and bound to the fragment.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;

import java.util.List;

/**
 * Shows the image edit dialog's image once the images are loaded: its cover flag in the editor's shop and its
 * caption in the editor's language, the editor's pending change first, else what is stored (a new image: its
 * own cover flag and no caption).
 */
public final class ImagesStateObserver implements Observer<Result2<List<FeatureItem>>> {
    public final ImageEditDialogFragment fragment;
    public final long position;

    public ImagesStateObserver(ImageEditDialogFragment fragment, long position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onChanged(Result2<List<FeatureItem>> result) {
        if (!(result instanceof Result2.Success) && !(result instanceof Result2.Failure)) {
            return;
        }
        EditImageViewModel viewModel = fragment.getImageViewModel();
        List<FeatureItem> images = result.getData();
        // A new image never shows the no-image label; any other image shows it when the loaded
        // list is null or empty.
        boolean noImage = viewModel.isNewImage ? false : images == null || images.isEmpty();
        fragment.binding.noImageTextView.setVisibility(noImage ? View.VISIBLE : View.GONE);

        boolean cover = false;
        String caption = "";
        if (viewModel.selectedImage != null) {
            cover = viewModel.selectedImage.cover;
            caption = viewModel.selectedImage.caption == null ? "" : viewModel.selectedImage.caption;
        }
        ProductEditSharedViewModel shared = fragment.getSharedViewModel();
        if (viewModel.isNewImage) {
            // If several new images have the same identifier, the last match wins; the loops below
            // also keep their last match.
            for (NewImage image : shared.newImages) {
                if (image.identifier.equals(viewModel.path)) {
                    cover = image.cover;
                }
            }
        }
        List<ImageShopDto> shops = null;
        List<ImageLanguageDto> languages = null;
        // isDigitsOnly is true for an empty string, so the isEmpty check sends an empty title to
        // the localImageChanges branch instead.
        if (TextUtils.isDigitsOnly(viewModel.title) && !viewModel.title.isEmpty()) {
            for (ChangedProductImageDto changed : shared.imageChanges) {
                // The local id is compared as text with the path, so for example id 12 matches the
                // path "12".
                if (String.valueOf(changed.getImageLocalId()).equals(viewModel.path)) {
                    shops = changed.getShops();
                    languages = changed.getLanguages();
                }
            }
        } else {
            LocalImageChangesDto changes = shared.localImageChanges.get(viewModel.path);
            if (changes != null) {
                shops = changes.getShops();
                languages = changes.getLanguages();
            }
        }
        if (shops != null) {
            for (ImageShopDto shop : shops) {
                // Only the entry for the dialog's shop can change the cover, and only the entry
                // for its language can change the caption below.
                if (shop.getShopId() == viewModel.shopId) {
                    cover = shop.getCover();
                }
            }
        }
        if (languages != null) {
            for (ImageLanguageDto language : languages) {
                if (language.getLanguageId() == viewModel.languageId) {
                    caption = language.getCaption();
                }
            }
        }
        viewModel.caption = caption;
        fragment.bindState(new ImageEditStates.ImageEditState(cover, caption));
    }
}
