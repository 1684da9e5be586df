/*
 * Kotlin one-argument function that shows the error of a captured Result2 on a view when that view
 * is a Placeholder. Any other view is left untouched, and Unit is returned either way.
 */
package unnamed;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderUpdater extends Lambda<Unit> implements Function1<View, Unit> {

   @Override
   public final Unit invoke(View o) {
      View view = (View) o;
      Placeholder placeholder = null;
      if (view instanceof Placeholder) {
         placeholder = (Placeholder) view;
      }

      if (placeholder != null) {
         // This assumes the captured state is a Result2.Failure. Any other state throws
         // ClassCastException here, but only when the view is a Placeholder.
         AppUtilsKt.showErrorPlaceholder(placeholder, ((Result2.Failure) this.state).throwable, null, null);
      }

      return Unit.INSTANCE;
   }

   public PlaceholderUpdater(Result2<?> state) {
      // Declares an arity of one to the Kotlin Lambda base.
      super(1);
      this.state = state;
   }

   public final Result2<?> state;
}
