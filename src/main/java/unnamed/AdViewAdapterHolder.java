/*
 * Holds a mediation ad view adapter as an AdapterListener and adds no behaviour of its own.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdViewAdapterHolder implements AdapterListener {
   public final AbstractAdViewAdapter adapter;

   public AdViewAdapterHolder(AbstractAdViewAdapter adapter) {
      this.adapter = adapter;
   }
}
