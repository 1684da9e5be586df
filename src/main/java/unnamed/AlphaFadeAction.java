package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AlphaFadeAction extends LambdaBase
   implements Function1 {
   public AlphaFadeAction(ConstraintLayout layout) {
      super(1);
      this.layout = layout;
   }

   @Override
   public Object invoke(Object value) {
      // Only the captured layout is made fully opaque; the receiver argument is not changed.
      ConstraintLayout receiver = (ConstraintLayout)value;
      Intrinsics.e(receiver, "$this$withTransition");
      this.layout.setAlpha(1.0F);
      return UnitValue.INSTANCE;
   }

   public final ConstraintLayout layout;
}
