/*
 * Reacts to the result of applying a sort on the order-picking screen. A Failure shows an error
 * toast, and a Success makes the fragment observe its picking state again. Any other Result2
 * leaves the fragment unchanged, and each path returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;

public final class SortResultObserver extends Lambda implements Function1 {
   public final OrderPickingFragment fragment;

   public SortResultObserver(OrderPickingFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      // A value that is not a Result2 causes a ClassCastException.
      Result2 state = (Result2)value;
      Intrinsics.checkNotNullParameter(state, "state");
      if (state instanceof Result2.Failure) {
         Context context = this.fragment.getContext();
         // With no context, as when the fragment is detached, the toast is skipped.
         if (context != null) {
            String message = this.fragment.getString(R.string.error_failed_to_apply_sorting);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_failed_to_apply_sorting)");
            UiMessages.showToast(context, message, 0, 4);
         }
      }

      if (state instanceof Result2.Success) {
         this.fragment.observePickingState();
      }

      return Unit.INSTANCE;
   }
}
