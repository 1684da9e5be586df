/*
 * Shows the empty-state placeholder on the related products fragment. It ignores its View
 * argument, reads the fragment's binding, and passes that binding's placeholder, the
 * NO_RELATED_PRODUCTS image and the there_are_no_related_products string resource to
 * StringUtils2.showPlaceholder. If the binding is still null, it throws Kotlin's
 * uninitialized-property exception instead.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RelatedProductsEmptyHandler extends Lambda implements Function1 {
  public final RelatedProductsFragment fragment;

  @Override
  public Object invoke(Object obj) {
    // The argument only has to be a View; it is not used after the cast.
    View view = (View) obj;
    RelatedProductsBinding binding = fragment.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      // Never reached, because the previous call always throws.
      throw null;
    }
    Placeholder placeholder = binding.placeholder;
    Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
    PlaceholderImage image = PlaceholderImage.NO_RELATED_PRODUCTS;
    // The binding is read and checked again, so the target placeholder also comes from the
    // fragment's binding at call time.
    RelatedProductsBinding currentBinding = fragment.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    StringUtils2.showPlaceholder(currentBinding.placeholder, com.melvirix.assistant.prestashop.R.string.there_are_no_related_products,
        "binding.placeholder.context.getString(R.string.there_are_no_related_products)", placeholder, image);
    return Unit.INSTANCE;
  }

  public RelatedProductsEmptyHandler(RelatedProductsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
