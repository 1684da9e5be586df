/*
 * Handles a tap on the add-attached-file control by asking the hosting activity for permission to
 * read external storage. The request carries a rationale string and a PermissionRationaleAction
 * bound to this fragment.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;

public final class AddAttachedFileClickListener implements View.OnClickListener {
    public final ProductAttachedFilesFragment fragment;

    public AddAttachedFileClickListener(ProductAttachedFilesFragment productAttachedFilesFragment) {
        this.fragment = productAttachedFilesFragment;
    }

    @Override
    public final void onClick(View view) {
        int unset;
        ProductAttachedFilesFragment productAttachedFilesFragment = this.fragment;
        unset = ProductAttachedFilesFragment.UNSET;
        Object host = productAttachedFilesFragment.requireActivity();
        // The activity is used as a PermissionRequester only when it implements that interface.
        // Otherwise the host is set to null and the tap does nothing.
        if (!(host instanceof PermissionRequester)) {
            host = null;
        }
        PermissionRequester permissionRequester = (PermissionRequester) host;
        if (permissionRequester != null) {
            PermissionRequester.requestPermission$default(permissionRequester, "android.permission.READ_EXTERNAL_STORAGE", productAttachedFilesFragment.getString(R.string.permission_use_read_external_storage_rational), 0, new PermissionRationaleAction(productAttachedFilesFragment), 4, null);
        }
    }
}
