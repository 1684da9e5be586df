/*
 * Opens the system content picker through the fragment, so the chosen file comes back to that same
 * fragment's activity result under request code 7001.
 */
package unnamed;

import android.content.Intent;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Once storage may be read: the device's file picker, whose result (7001) the attached files screen takes. */
public final class PermissionRationaleAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProductAttachedFilesFragment fragment;

    public PermissionRationaleAction(ProductAttachedFilesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        fragment.startActivityForResult(intent, 7001);
        return Unit.INSTANCE;
    }
}
