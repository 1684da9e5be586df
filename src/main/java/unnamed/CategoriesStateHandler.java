/*
 * Reacts to a Result2 state for the product categories fragment. A Success carrying true shows a
 * SimpleDialogFragment in the fragment's child fragment manager. A Success carrying false, or a
 * Failure, makes the fragment observe category load state again. Any other state does nothing, and
 * the call returns Unit.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.view.ProductCategoriesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoriesStateHandler extends Lambda implements Function1 {
  public final ProductCategoriesFragment fragment;

  @Override
  public Object invoke(Object obj) {
    Result2 state = (Result2) obj;
    Intrinsics.checkNotNullParameter(state, "state");
    if (state instanceof Result2.Success) {
      // Unboxing the data means a Success here must carry a non-null Boolean.
      if ((Boolean) ((Result2.Success) state).data) {
        new SimpleDialogFragment().show(this.fragment.getChildFragmentManager(), null);
      } else {
        this.fragment.observeCategoriesLoadState();
      }
    } else if (state instanceof Result2.Failure) {
      this.fragment.observeCategoriesLoadState();
    }
    return Unit.INSTANCE;
  }

  public CategoriesStateHandler(ProductCategoriesFragment receiver) {
    super(1);
    this.fragment = receiver;
  }
}
