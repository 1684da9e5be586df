/*
 * Click handler that, when its view is tapped, asks the cart details fragment to send an email to
 * the cart's address. The cart and the fragment are both fixed at construction.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AbandonedCartClickListener implements View.OnClickListener {
   public final AbandonedCart $cart;
   public final AbandonedCartDetailsFragment this$0;

   public AbandonedCartClickListener(AbandonedCart cart, AbandonedCartDetailsFragment fragment) {
      this.$cart = cart;
      this.this$0 = fragment;
   }

   @Override
   public final void onClick(View view) {
      AbandonedCart $cart = this.$cart;
      AbandonedCartDetailsFragment this$0 = this.this$0;
      Intrinsics.checkNotNullParameter($cart, "$cart");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      String email = $cart.email;
      // A cart without an email makes the click do nothing, so sendEmail never receives null.
      if (email != null) {
         this$0.sendEmail(email);
      }

   }
}
