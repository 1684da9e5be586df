/*
 * Adds a stored parental controls bundle, in serialized form, to a JSON request object under
 * device, then play_store, then parental_controls.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParentalControlsJsonPatcher implements BundleSetter {
    public Bundle parentalControlsBundle;


    @Override
    public final void apply(Object o)
    {
        JSONObject json = (JSONObject)o;
        // Without a bundle the JSON is left unchanged.
        if(this.parentalControlsBundle == null)
        {
            return;
        }
        try
        {
            // The device and play_store objects are created if missing, so existing siblings under
            // them are kept.
            JsonHelper.getOrCreateObject(
                    JsonHelper.getOrCreateObject(json,"device"),"play_store").put("parental_controls", ServiceLocator.INSTANCE.orderStore.serialize(this.parentalControlsBundle));
        }
        catch(JSONException e)
        {
            SafeParcelWriter.logError("Failed putting parental controls bundle.");
        }
    }

    public ParentalControlsJsonPatcher(Bundle parentalControlsBundle)
    {
        this.parentalControlsBundle = parentalControlsBundle;
    }

}
