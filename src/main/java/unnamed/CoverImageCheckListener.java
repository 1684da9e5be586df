/*
 * Handles a click on the cover-image checkbox of ImageEditDialogFragment. A box that is already
 * checked cannot be cleared, and the click only shows an error snackbar. Otherwise the box is
 * checked and the dialog's attribute and value are marked selected in the shared view model. Every
 * CoverImageAdapter item is then updated so its cover flag and shared selection follow the new
 * choice. A binding that is not yet set raises UninitializedPropertyAccessException.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class CoverImageCheckListener implements View.OnClickListener {

    public final ImageEditDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        ImageEditDialogBinding imageEditDialogBinding = fragment.binding;
        if (imageEditDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Unchecking is refused. When rootView is null the click is ignored without a message, and
        // the box keeps its checked state.
        if (imageEditDialogBinding.coverImageCheckBox.isChecked()) {
            View view2 = fragment.rootView;
            if (view2 != null) {
                String string = fragment.getString(R.string.uncheck_cover_image_disallowed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.uncheck_cover_image_disallowed)");
                UiMessages.showSnackbar(view2, string, R.attr.colorErrorSnackbar, null, 0, 24);
                return;
            }
            return;
        }
        ImageEditDialogBinding imageEditDialogBinding2 = fragment.binding;
        if (imageEditDialogBinding2 != null) {
            imageEditDialogBinding2.coverImageCheckBox.setChecked(true);
            fragment.getSharedViewModel().setValueSelected(fragment.getImageViewModel().attributeId, fragment.getImageViewModel().valueId, true);
            ImageEditDialogBinding imageEditDialogBinding3 = fragment.binding;
            if (imageEditDialogBinding3 != null) {
                RecyclerView.Adapter adapter = imageEditDialogBinding3.imageRecyclerView.getAdapter();
                CoverImageAdapter coverImageAdapter = null;
                if (adapter instanceof CoverImageAdapter) {
                    coverImageAdapter = (CoverImageAdapter) adapter;
                }
                // Without a CoverImageAdapter or its item list, only the checkbox and the shared
                // selection change.
                if (coverImageAdapter == null) {
                    return;
                }
                Iterable items = coverImageAdapter.items;
                if (items == null) {
                    return;
                }
                for (CoverImageAdapter.CoverImageItem coverImageItem : (Iterable<CoverImageAdapter.CoverImageItem>) items) {
                    // As written, the condition reads (cover and different attribute) or different
                    // value. Items that match it lose the cover flag and are deselected in the
                    // shared view model. Any other item with the same attribute becomes the cover.
                    // With the dialog on attribute 3 and value 7, item 3/7 becomes the cover and
                    // item 3/8 is cleared.
                    if (coverImageItem.isCoverImage() && !Intrinsics.areEqual(coverImageItem.getAttributeId(), fragment.getImageViewModel().attributeId)
                            || !Intrinsics.areEqual(coverImageItem.getValueId(), fragment.getImageViewModel().valueId)) {
                        coverImageItem.setCoverImage(false);
                        fragment.getSharedViewModel().setValueSelected(coverImageItem.getAttributeId(), coverImageItem.getValueId(), false);
                        continue;
                    }
                    if (Intrinsics.areEqual(coverImageItem.getAttributeId(), fragment.getImageViewModel().attributeId)) {
                        coverImageItem.setCoverImage(true);
                    }
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public CoverImageCheckListener(ImageEditDialogFragment imageEditDialogFragment) {
        this.fragment = imageEditDialogFragment;
    }
}
