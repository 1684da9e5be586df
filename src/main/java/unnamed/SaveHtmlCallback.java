package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;

/**
 * Receives the rich text editor's HTML when Save is pressed: a changed text goes into the view
 * model first, then the description is saved (as HtmlDescriptionListener does before leaving).
 */
public final class SaveHtmlCallback implements HtmlCallback {
    public final ProductDescriptionEditFragment fragment;

    public SaveHtmlCallback(ProductDescriptionEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(String html) {
        if (ProductDescriptionEditFragment.isDescriptionChanged(fragment, html)) {
            fragment.getViewModel().updateDescription(html);
        }
        fragment.saveDescription();
    }
}
