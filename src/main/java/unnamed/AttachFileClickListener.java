/*
 * A click handler that opens the system content picker for the quantity settings download.
 */
package unnamed;

import android.view.View;
import android.content.Intent;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * Lets the user pick any file for the product's download (onActivityResult receives it under
 * REQUEST_SELECT_FILE).
 */
public final class AttachFileClickListener implements View.OnClickListener {
    public final ProductQuantitySettingsEditFragment fragment;

    public AttachFileClickListener(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // The picker is started through the fragment, not its activity, so the result comes back
        // to the fragment's own onActivityResult with this request code.
        fragment.startActivityForResult(intent, ProductQuantitySettingsEditFragment.REQUEST_SELECT_FILE);
    }
}
