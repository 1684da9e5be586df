/*
 * Function that sets a view up as the no-ordered-products placeholder for the barcode scanner
 * picking fragment. It uses the no-content image and the fragment's message string, and returns
 * Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoProductsPlaceholderBinder extends Lambda implements Function1 {
    public final BarcodeScannerOrderPickingFragment fragment;

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        Placeholder placeholder;
        // A view that is not a Placeholder is left unchanged, and Unit is still returned.
        if (view instanceof Placeholder)
            placeholder = (Placeholder) view;
        else
            placeholder = null;

        if (placeholder != null) {
            PlaceholderImage image = PlaceholderImage.NO_CONTENT;
            // Fragment.getString needs a context, so invoke has to run while the fragment is
            // attached.
            String string = this.fragment.getString(com.melvirix.assistant.prestashop.R.string.no_ordered_products);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_ordered_products)");

            // The image and text are applied together, so the placeholder always shows this pair.
            AppUtilsKt.showMessagePlaceholder(placeholder, image, string);
        }

        return Unit.INSTANCE;
    }

    public NoProductsPlaceholderBinder(BarcodeScannerOrderPickingFragment barcodeScannerOrderPickingFragment) {
        super(1);
        this.fragment = barcodeScannerOrderPickingFragment;
    }
}
