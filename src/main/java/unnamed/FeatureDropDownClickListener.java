/*
 * Click handler that opens the fragment's language selector popup as a drop-down anchored to the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.view.EditProductFeatureFragment;

public final class FeatureDropDownClickListener implements View.OnClickListener {
    public final EditProductFeatureFragment fragment;

    public FeatureDropDownClickListener(EditProductFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The popup is fetched on every click and may be null, in which case the click does
        // nothing.
        LanguageSelectorPopup popup = fragment.getLanguageSelectorPopup();
        if (popup != null) {
            popup.showAsDropDown(view);
        }
    }
}
