/*
 * Fans ad lifecycle callbacks out to a set of ReportLogger listeners. Each of the four
 * AdEventListener methods wraps its item, plus the throwable for failures, in its own dispatch
 * object and hands it to the inherited dispatch method of ListenerSet.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdkr;

import java.util.Set;

public final class AdEventDispatcher2 extends ListenerSet<ReportLogger> implements AdEventListener<zzdkr> {
   public AdEventDispatcher2(Set<SdkWrapper<ReportLogger>> body) {
      super(body);
   }

   @Override
   public final void onAdImpression(Item2<zzdkr, ?> item) {
      this.dispatch(new ImpressionDispatch(item));
   }

   @Override
   public final void onAdOpened(Item2<zzdkr, ?> item) {
      this.dispatch(new OpenedDispatch(item));
   }

   @Override
   public final void onAdFailed(Item2<zzdkr, ?> item, Throwable t) {
      this.dispatch(new FailedDispatch(item, t));
   }

   @Override
   public final void onAdClosed(Item2<zzdkr, ?> item) {
      this.dispatch(new ClosedDispatch(item));
   }
}
