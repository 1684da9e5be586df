package unnamed;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderUpdater extends Lambda implements Function1 {

   @Override
   public final Object invoke(Object o) {
      View view = (View) o;
      Placeholder placeholder = null;
      if (view instanceof Placeholder) {
         placeholder = (Placeholder) view;
      }

      if (placeholder != null) {
         AppUtilsKt.showErrorPlaceholderWithDefaults(placeholder, ((Result2.Failure) this.state).throwable, null, null, 6);
      }

      return Unit.INSTANCE;
   }

   public PlaceholderUpdater(Result2<List<Pair<SkuDetails, Boolean>>> state) {
      super(1);
      this.state = state;
   }

   public final Result2<List<Pair<SkuDetails, Boolean>>> state;
}
