/*
 * Makes the captured layout fully opaque when applied; the receiver passed in is only null-checked
 * and otherwise ignored.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlphaFadeAction extends Lambda
   implements Function1 {
   public AlphaFadeAction(ConstraintLayout layout) {
      super(1);
      this.layout = layout;
   }

   @Override
   public Object invoke(Object value) {
      ConstraintLayout receiver = (ConstraintLayout)value;
      Intrinsics.checkNotNullParameter(receiver, "$this$withTransition");
      this.layout.setAlpha(1.0F);
      return Unit.INSTANCE;
   }

   public final ConstraintLayout layout;
}
