/*
 * A concrete subtype of BaseAdRequest that adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class ExtendedAdRequest extends BaseAdRequest {
    public ExtendedAdRequest(Context context, String adUnitId, Bundle serviceExtrasBundle, Bundle networkExtrasBundle, boolean isTestRequest, Location userLocation, int taggedForChildDirectedTreatment, int tagForUnderAgeOfConsentTreatment, String maxAdContentRating, String publisherProvidedId) {
        // All ten arguments go to the parent constructor unchanged and in the same order.
        super(context, adUnitId, serviceExtrasBundle, networkExtrasBundle, isTestRequest, userLocation, taggedForChildDirectedTreatment, tagForUnderAgeOfConsentTreatment, maxAdContentRating, publisherProvidedId);
    }
}
