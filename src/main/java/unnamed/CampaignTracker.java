/*
 * Stores a campaign string and its timestamp in the measurement's u() store. A campaign counts as
 * recorded when that timestamp is positive, and as expired when its age exceeds a limit read from
 * measurement.h.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class CampaignTracker {
   public final eja measurement;

   public CampaignTracker(eja measurement) {
      this.measurement = measurement;
   }

   public final boolean hasRecordedCampaign() {
      return this.measurement.u().w.a() > 0L;
   }

   public final void recordCampaign(String path, Bundle parameters) {
      this.measurement.a().h();
      // Nothing is stored while measurement.g() returns true.
      if (!this.measurement.g()) {
         String campaign;
         // An empty bundle yields a null campaign, so nothing is stored.
         if (parameters.isEmpty()) {
            campaign = null;
         } else {
            // For example, an empty path with source=x gives auto?source=x.
            if (true == path.isEmpty()) {
               path = "auto";
            }

            // Encode the parameters as the query of a URI with the given path.
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : parameters.keySet()) {
               builder.appendQueryParameter(key, parameters.getString(key));
            }

            campaign = builder.build().toString();
         }

         if (!TextUtils.isEmpty(campaign)) {
            this.measurement.u().v.b(campaign);
            this.measurement.u().w.b(this.measurement.o.b());
         }

      }
   }

   public final boolean isCampaignExpired() {
      if (!this.hasRecordedCampaign()) {
         return false;
      } else if (this.measurement.o.b() - this.measurement.u().w.a() > this.measurement.h.q((String)null, jha.R)) {
         return true;
      } else {
         return false;
      }
   }
}
