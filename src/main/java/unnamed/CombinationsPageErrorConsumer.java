/*
 * Error handler for a combinations page stream on the product combinations screen. It logs the
 * throwable and, while the fragment still has a view, shows the error in a snackbar on that view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CombinationsPageErrorConsumer implements Consumer {
   public final ProductCombinationsFragment fragment;

   public CombinationsPageErrorConsumer(ProductCombinationsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object value) {
      Fragment fragment = this.fragment;
      // The value is cast to Throwable, so the stream must deliver only throwables to this
      // consumer.
      Throwable throwable = (Throwable)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Every error goes to l2e.d.b first.
      Timber.e(throwable);
      View view = fragment.getView();
      // A snackbar is shown only while the fragment still has a view.
      if(view != null) {
         Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
         UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
      }
   }
}
