/*
 * No-argument action that opens the system content picker from the attached-file edit fragment,
 * accepting files of any MIME type, and returns Unit.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.view.ProductAttachedFileEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenFilePickerAction extends Lambda implements Function0 {

    public final ProductAttachedFileEditFragment fragment;

    public OpenFilePickerAction(ProductAttachedFileEditFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        Intent intent;
        (intent = new Intent("android.intent.action.GET_CONTENT")).setType("*/*");
        // 7001 is the request code of the file picker result
        fragment.startActivityForResult(intent, 7001);
        return Unit.INSTANCE;
    }
}
