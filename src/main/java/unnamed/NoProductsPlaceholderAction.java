/*
 * Callback that, given a Placeholder, shows it with the no-content image and the
 * no_ordered_products string from the fragment's resources, then returns Unit.
 */
package unnamed;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoProductsPlaceholderAction extends Lambda implements Function1 {
    public final OrderPickingFragment fragment;

    public NoProductsPlaceholderAction(OrderPickingFragment orderPickingFragment) {
        super(1);
        this.fragment = orderPickingFragment;
    }

    public final Object invoke(Object obj) {
        String message;
        // Any argument that is not a Placeholder, including null, is ignored and still yields Unit
        // instead of throwing.
        Placeholder placeholder = obj instanceof Placeholder ? (Placeholder) obj : null;
        if (placeholder != null) {
            PlaceholderImage placeholderImage = PlaceholderImage.NO_CONTENT;
            // getString needs the fragment attached to a context; calling this after detach throws
            // IllegalStateException.
            message = this.fragment.getString(com.melvirix.assistant.prestashop.R.string.no_ordered_products);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_ordered_products)");
            AppUtilsKt.showMessagePlaceholder(placeholder, placeholderImage, message);
        }
        return Unit.INSTANCE;
    }
}
