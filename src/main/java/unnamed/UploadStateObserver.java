/*
 * Renders each Result2 of the attachment upload onto the quantity settings screen's binding.
 * Success reads the MIME type from the result's third value to choose the circle tint and icon,
 * and takes the display name from the view model's attached file. Failure clears that attached
 * file and swaps the attached-file layout back for the attach group.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.melvirix.assistant.commonFunctions.ProductAttachedFileType;
import com.melvirix.assistant.prestashop.R;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * Shows the upload of the picked file: progress while it runs; the file's kind when the shop stored it
 * (and its name as the display name while none is typed); on failure the error, and the pick-a-file text
 * again.
 */
public final class UploadStateObserver implements Function1<Result2<Triple<Long, String, String>>, Unit> {
    public final ProductQuantitySettingsEditFragment fragment;

    public UploadStateObserver(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Triple<Long, String, String>> state) {
        ProductQuantitySettingsEditBinding binding = fragment.binding;
        if (state instanceof Result2.Loading) {
            // The colour is resolved from the theme on each Loading, so it follows the current
            // theme's colorTranslucent.
            binding.progressView.setBackgroundColor(MiscUtils.resolveThemeColor(fragment.requireContext(), R.attr.colorTranslucent));
            binding.progressView.setVisibility(View.VISIBLE);
        } else if (state instanceof Result2.Success) {
            fragment.hideProgress();
            Triple<Long, String, String> download = state.getData();
            // A null result or a null third value becomes an empty string, so getAttachedFileType
            // never receives null.
            String mime = download == null || download.getThird() == null ? "" : download.getThird();
            ProductAttachedFileType type = AppUtilsKt.getAttachedFileType(mime);
            // A PDF gets the theme's error colour, an image the exclusive colour, and every other
            // type the fixed productAttachedFile colour with the generic file icon.
            if (type == ProductAttachedFileType.PDF) {
                binding.circleView.setBackgroundTintList(ColorStateList.valueOf(MiscUtils.resolveThemeColor(binding.circleView.getContext(), R.attr.colorError)));
                binding.fileTypeImageView.setImageResource(R.drawable.ic_pdf);
            } else if (type == ProductAttachedFileType.IMAGE) {
                binding.circleView.setBackgroundTintList(ColorStateList.valueOf(MiscUtils.resolveThemeColor(binding.circleView.getContext(), R.attr.colorExclusive)));
                binding.fileTypeImageView.setImageResource(R.drawable.ic_image);
            } else {
                binding.circleView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(binding.circleView.getContext(), R.color.productAttachedFile)));
                binding.fileTypeImageView.setImageResource(R.drawable.ic_file_2);
            }
            FileInfo file = fragment.getViewModel().attachedFile;
            // The length check keeps a name the user has already typed; the picked file's name
            // fills only an empty field.
            if (file != null && binding.displayFilenameEditText.length() == 0) {
                binding.displayFilenameEditText.setText(file.name);
            }
        } else if (state instanceof Result2.Failure) {
            fragment.hideProgress();
            // The view model drops the file, so a later Success has no file name to fill in until
            // a new file is set.
            fragment.getViewModel().attachedFile = null;
            binding.attachedFileLayout.setVisibility(View.GONE);
            binding.attachFileGroup.setVisibility(View.VISIBLE);
            // getView returns null once the fragment's view is destroyed, and then no snackbar is
            // shown.
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, state.getThrowable(), null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
