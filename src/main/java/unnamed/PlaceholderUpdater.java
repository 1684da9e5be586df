package unnamed;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

import java.util.List;

public final class PlaceholderUpdater extends LambdaBase implements Function1 {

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

      return UnitValue.INSTANCE;
   }

   public PlaceholderUpdater(Result2<List<Pair2<SkuDetails, Boolean>>> state) {
      super(1);
      this.state = state;
   }

   public final Result2<List<Pair2<SkuDetails, Boolean>>> state;
}
