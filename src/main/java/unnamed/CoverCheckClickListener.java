package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;

/**
 * The image edit dialog's cover row: makes the image the cover image. A cover cannot be unchecked here (another
 * image becomes the cover instead): a message says so.
 */
public final class CoverCheckClickListener implements View.OnClickListener {
    public final ImageEditDialogFragment fragment;

    public CoverCheckClickListener(ImageEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.binding.coverImageCheckBox.isChecked()) {
            View root = fragment.getView();
            if (root != null) {
                UiMessages.showSnackbar(root, fragment.getString(R.string.uncheck_cover_image_disallowed), R.attr.colorErrorSnackbar, null, 0, 24);
            }
            return;
        }
        fragment.binding.coverImageCheckBox.setChecked(true);
    }
}
