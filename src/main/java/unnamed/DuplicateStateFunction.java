/*
 * Reacts to the states of a product duplication on the edit screen. Loading shows progress.
 * Success points the shared view model at the new product id, reinitializes the screen when the
 * merged state already holds data, hides progress and shows a confirmation snackbar. Failure hides
 * progress and shows an error snackbar if the fragment still has a view. Any other state is
 * ignored, and Unit is always returned.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DuplicateStateFunction extends Lambda implements Function1 {
  public final ProductEditFragment fragment;
  public final View view;

  public DuplicateStateFunction(ProductEditFragment productEditFragment, View view2) {
    super(1);
    this.fragment = productEditFragment;
    this.view = view2;
  }

  @Override
  public Object invoke(Object obj) {
    Result2 result2 = (Result2) obj;
    Intrinsics.checkNotNullParameter(result2, "state");
    if (result2 instanceof Result2.Loading) {
      this.fragment.showProgress();
    } else if (result2 instanceof Result2.Success) {
      ProductEditFragment productEditFragment = this.fragment;
      View view2 = this.view;
      // The success data is the new product's id, read through Number so that any boxed numeric
      // type works.
      long longValue = ((Number) ((Result2.Success) result2).data).longValue();
      productEditFragment.getSharedViewModel().setProductId(longValue);
      // The merged state pairs a Long, which is passed as initProduct's second argument, with a
      // language whose id is used. Without this data the product is not reinitialized, but
      // progress is still hidden.
      Result2<Pair<Long, Language2>> productLanguageState = (Result2<Pair<Long, Language2>>) productEditFragment.getSharedViewModel().getMergedLiveData().getValue();
      if (productLanguageState != null) {
        Pair data = (Pair) productLanguageState.getData();
        if (data != null) {
          productEditFragment.initProduct(longValue, (Long) data.getFirst(), ((Language2) data.getSecond()).languageId);
        }
      }

      productEditFragment.hideProgress();
      String string2 = productEditFragment.getString(R.string.product_duplicated);
      Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.product_duplicated)");
      UiMessages.showSnackbar(view2, string2, 0, null, 0, 28);
    } else if (result2 instanceof Result2.Failure) {
      ProductEditFragment productEditFragment3 = this.fragment;
      Throwable th = ((Result2.Failure) result2).throwable;
      
      productEditFragment3.hideProgress();
      // Failure uses the fragment's current view rather than the captured one, and it skips the
      // snackbar when that view is gone.
      View view = productEditFragment3.getView();

      if (view != null) {
        UiMessages.showErrorSnackbar(view, th, null, 0, 12);
      }
    }
    return Unit.INSTANCE;
  }
}
