/*
 * Shows an interstitial through the holder's tl8 wrapper after calling b(enabled) on it, reporting
 * any failure as sm7.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class InterstitialAdShower implements tm7
{
	public final h28 adHolder;
	
	@Override
	public final void a(boolean enabled, Context context) throws sm7 {
		h28 holder = this.adHolder;
		try {
			((tl8) holder.b).b(enabled);
			tl8 wrapper = (tl8) holder.b;
			Objects.requireNonNull(wrapper);
			
			// A failure in showInterstitial is wrapped in ol8 so the outer catch logs it and
			// rethrows its cause as sm7.
			try {
				wrapper.a.showInterstitial();
				return;
			} catch (Throwable cause) {
				throw new ol8(cause);
			}
		} catch (ol8 exception) {
			o16.n3("Cannot show interstitial.");
			throw new sm7(exception.getCause());
		}
	}
	
	public InterstitialAdShower(h28 adHolder) {
		this.adHolder = adHolder;
	}
}
