package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment;

public final class EmptyPlaceholderBinder extends LambdaBase implements Function1 {

    public final SearchProductsToAddToPackFragment fragment;

    public EmptyPlaceholderBinder(SearchProductsToAddToPackFragment fh) {
        super(1);
        fragment = fh;
    }

    @Override
    public Object invoke(Object o) {
        Object input = (View) o;
        Placeholder placeholder = null;

        if (input instanceof Placeholder) {
            placeholder = (Placeholder) input;
        }

        if (placeholder != null) {
            String message = fragment.getString(com.melvirix.assistant.prestashop.R.string.there_are_no_products);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.there_are_no_products)");
            AppUtilsKt.showMessagePlaceholder(placeholder,
                    PlaceholderImage.NO_CONTENT,
                    message);
        }

        return UnitValue.INSTANCE;
    }
}
