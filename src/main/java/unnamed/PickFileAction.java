package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/*
 * Opens the system picker for a file of any type
 */
public final class PickFileAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProductQuantitySettingsEditFragment fragment;

    public PickFileAction(ProductQuantitySettingsEditFragment productQuantitySettingsEditFragment) {
        super(0);
        this.fragment = productQuantitySettingsEditFragment;
    }

    @Override
    public Unit invoke() {
        Fragment fragment = this.fragment;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        // The picked file comes back to the fragment's onActivityResult tagged with request code
        // 100.
        fragment.startActivityForResult(intent, 100);
        return Unit.INSTANCE;
    }
}
