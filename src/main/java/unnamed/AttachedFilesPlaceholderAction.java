/*
 * Kotlin one-argument callback that shows the "no attached files" empty-state placeholder on a
 * product attached-files fragment. It ignores its argument. The fragment is captured at
 * construction, and its binding is read only when the callback runs, so the fragment's binding
 * must be set by then.
 */
package unnamed;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AttachedFilesPlaceholderAction extends Lambda implements Function1 {
    public final ProductAttachedFilesFragment fragment;

    @Override
    public Object invoke(Object p1) {
        ProductAttachedFilesBinding binding = this.fragment.binding;
        Placeholder placeholder = binding.placeholder;
        PlaceholderImage image = PlaceholderImage.NO_PRODUCT_ATTACHED_FILES;
        // The binding is read again from the fragment, so the view that gets the placeholder is
        // whatever binding the fragment holds at this moment.
        binding = this.fragment.binding;
        StringUtils2.showPlaceholder(binding.placeholder, R.string.no_product_attached_files,
                "binding.placeholder.context.getString(R.string.no_product_attached_files)", placeholder, image);
        // Kotlin callers of Function1 expect Unit as the result of a side-effect-only lambda.
        return Unit.INSTANCE;
    }

    public AttachedFilesPlaceholderAction(ProductAttachedFilesFragment receiver) {
        // The 1 passed to Lambda is the arity, matching the single argument of Function1.
        super(1);
        this.fragment = receiver;
    }

}
