/*
 * An ad request type that adds no behavior; its constructor passes all ten arguments to
 * BaseAdRequest unchanged.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class SimpleAdRequest extends BaseAdRequest {
    public SimpleAdRequest(Context context, String name, Bundle extras, Bundle customExtras, boolean enabled, Location location, int firstValue, int secondValue, String firstLabel, String secondLabel) {
        super(context, name, extras, customExtras, enabled, location, firstValue, secondValue, firstLabel, secondLabel);
    }
}
