package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;

/**
 * Receives the rich text editor's HTML when the description editor switches back to the markup
 * field, so the field shows what was edited in the rich text editor.
 */
public final class MarkupSyncCallback implements HtmlCallback {
    public final ProductDescriptionEditFragment fragment;

    public MarkupSyncCallback(ProductDescriptionEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(String html) {
        fragment.binding.htmlEditText.setText(html);
    }
}
