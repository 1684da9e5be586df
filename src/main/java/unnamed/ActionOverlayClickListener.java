package unnamed;

import android.view.View;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;

/**
 * A tap on the dimmed overlay behind the choose-action panel (take a photo / pick from the gallery)
 * closes the panel.
 */
public final class ActionOverlayClickListener implements View.OnClickListener {
    public final ProductEditFragment fragment;

    public ActionOverlayClickListener(ProductEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.hideChooseAction();
    }
}
