/*
 * Moves the payments tab header as the app bar scrolls, using the bar's total scroll range and
 * current offset.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.payment.OrderDetailsPaymentsFragment;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPaymentsOffsetListener
  implements AppBarLayout.OnOffsetChangedListener
{
  public final OrderDetailsPaymentsFragment fragment;
  
  public OrderPaymentsOffsetListener(OrderDetailsPaymentsFragment paramOrderDetailsPaymentsFragment)
  {
    this.fragment = paramOrderDetailsPaymentsFragment;
  }
  
  @Override
  public final void onOffsetChanged(AppBarLayout paramAppBarLayout, int paramInt)
  {
    OrderDetailsPaymentsFragment this$0 = fragment;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    OrderDetailsPaymentsBinding localBinding = fragment.binding;
    // The offset runs from 0 when the bar is expanded to minus the scroll range when it is
    // collapsed. With a range of 200, offset 0 gives -100 and offset -200 gives 0, so the header
    // moves from -100 to 0 as the bar collapses.
    if (localBinding != null)
    {
      // Moves the header at half the scroll speed.
      localBinding.header.setTranslationY((paramAppBarLayout.getTotalScrollRange() + paramInt) / -2.0F);
      return;
    }
    // Throws if the binding has not been set yet.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }
}
