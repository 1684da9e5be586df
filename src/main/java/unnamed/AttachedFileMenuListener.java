package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.view.ProductAttachedFileEditFragment;

/**
 * The toolbar's save item of the attached file edit screen: checks the file against the product's
 * upload size limit and uploads it (AttachedFileEditStateObserver).
 */
public final class AttachedFileMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ProductAttachedFileEditFragment fragment;

    public AttachedFileMenuListener(ProductAttachedFileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_save) {
            return false;
        }
        fragment.observeStateAndRetry(fragment.getViewModel().loadAttachedFile(), new AttachedFileEditStateObserver(fragment));
        return true;
    }
}
