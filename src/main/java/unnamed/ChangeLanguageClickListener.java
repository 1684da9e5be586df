/*
 * Click handler for the toolbar item; it shows the fragment's language popup as a drop-down below
 * the clicked view.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.view.ProductAttachedFileEditFragment;

/**
 * The toolbar's change-language item: opens the product's languages under it.
 */
public final class ChangeLanguageClickListener implements View.OnClickListener {
    public final ProductAttachedFileEditFragment fragment;

    public ChangeLanguageClickListener(ProductAttachedFileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LanguageSelectorPopup popup = fragment.filePicker;
        // Nothing happens while the fragment has no popup, so a click before the popup is set is
        // ignored.
        if (popup != null) {
            popup.showAsDropDown(view);
        }
    }
}
