/*
 * Click handler that shows the options fragment's language selector popup anchored below the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;

public final class PopupOnClickListener implements View.OnClickListener {
    public final ProductOptionsEditFragment fragment;

    public PopupOnClickListener( ProductOptionsEditFragment productOptionsEditFragment ){
        this.fragment = productOptionsEditFragment;
    }

    public final void onClick( View view ){
        // The popup is read on every click, so one created after this listener is attached is
        // still used; while it is null, clicks do nothing.
        LanguageSelectorPopup languageSelectorPopup = this.fragment.cornerHelper;
        if (languageSelectorPopup != null) {
            languageSelectorPopup.showAsDropDown(view);
        }
    }
}
