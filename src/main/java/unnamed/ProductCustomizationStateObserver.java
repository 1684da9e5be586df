/*
 * Observer callback for the customization fields screen that reacts to a Result2 state: on success
 * it reloads the fields and stops the pull-to-refresh indicator, on failure it stops the indicator
 * and shows an error snackbar. Any other state is ignored, and Unit is returned in every case.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.view.ProductCustomizationFieldsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductCustomizationStateObserver extends Lambda implements Function1 {
   public final ProductCustomizationFieldsFragment fragment;

   public ProductCustomizationStateObserver(ProductCustomizationFieldsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object input) {
      Result2 state = (Result2) input;
      Intrinsics.checkNotNullParameter(state, "state");
      if (state instanceof Result2.Success) {
         ProductCustomizationFieldsFragment fragment = this.fragment;
         // The reload runs before the binding check, so it still happens when binding is not yet
         // set, after which the access throws UninitializedPropertyAccessException.
         fragment.loadCustomizationFields();
         ProductCustomizationFieldsBinding binding = fragment.binding;
         if (binding != null) {
            binding.swipeRefreshLayout.setRefreshing(false);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else if (state instanceof Result2.Failure) {
         ProductCustomizationFieldsFragment fragment = this.fragment;
         Throwable throwable = ((Result2.Failure) state).throwable;
         ProductCustomizationFieldsBinding binding = fragment.binding;
         if (binding != null) {
            binding.swipeRefreshLayout.setRefreshing(false);
            // getView is null once the fragment's view is gone; then the error is dropped without
            // a snackbar, although the indicator has already been stopped.
            View view = fragment.getView();
            if (view != null) {
               UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }
      return Unit.INSTANCE;
   }
}
