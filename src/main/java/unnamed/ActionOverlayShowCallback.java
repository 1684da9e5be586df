package unnamed;

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;

/**
 * Runs when the dimmed overlay behind the editor's choose-action panel (take a photo / pick from
 * the gallery) has faded in: the floating action menu hides while the panel is open
 * (ProductEditFragment.hideChooseAction shows it again).
 */
public final class ActionOverlayShowCallback implements Runnable {
    public final ProductEditFragment fragment;

    public ActionOverlayShowCallback(ProductEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setMenuOpen(false);
    }
}
