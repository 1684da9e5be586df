/*
 * Receives the editor's HTML and hands it to the view model's updateDescription only when
 * isDescriptionChanged reports a change. It calls the fragment's confirmExit in both cases, and a
 * null html throws before either step.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlDescriptionListener implements HtmlCallback {
    public final ProductDescriptionEditFragment fragment;

    public HtmlDescriptionListener(ProductDescriptionEditFragment productDescriptionEditFragment) {
        this.fragment = productDescriptionEditFragment;
    }

    @Override // unnamed.HtmlCallback
    public void onValue(String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        if (ProductDescriptionEditFragment.isDescriptionChanged(this.fragment, html)) {
            this.fragment.getViewModel().updateDescription(html);
        }
        this.fragment.confirmExit();
    }
}
