/*
 * Shows the captured error on a view, but only when that view is a Placeholder.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderErrorAction5 extends Lambda
   implements Function1 {
   public PlaceholderErrorAction5(Throwable error) {
      super(1);
      this.error = error;
   }

   @Override
   public Object invoke(Object view) {
      Placeholder placeholder = null;
      // A null view or any other view type fails this check, so the action does nothing and still
      // returns Unit.
      if (view instanceof Placeholder) {
         placeholder = (Placeholder)view;
      }

      if (placeholder != null) {
         AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, this.error, null, null, 6);
      }

      return Unit.INSTANCE;
   }

   public final Throwable error;
}
