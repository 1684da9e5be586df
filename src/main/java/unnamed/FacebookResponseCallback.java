/*
 * Callback for a Graph API response that drops stored request entries once the server reports
 * success. A response with field d set is ignored. Otherwise the JSON object in field c must hold
 * a true "success" flag, and each entry in requestList is then removed by key through
 * MiscUtils.removeEntry.
 */
package unnamed;

import com.facebook.GraphResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookResponseCallback implements StatsKey.Callback {

    /**
     * Entries whose keys are removed after a successful response; the list itself is never changed
     * here.
     */
    public final ArrayList requestList;

    public FacebookResponseCallback(final ArrayList requestList) {
        super();
        this.requestList = requestList;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        try {
            if(response.d != null) {
                return;
            }

            JSONObject graphObject = response.c;
            // getBoolean throws JSONException when "success" is missing or not boolean, and the
            // catch below swallows it, so no entries are removed in that case.
            if(graphObject.getBoolean("success")) {
                ArrayList list = this.requestList;
                int i = 0;
                while(true) {
                    // Removes keys in list order; an empty list removes nothing.
                    if(list.size() <= i) {
                        break;
                    }

                    MiscUtils.removeEntry(((RequestEntry) list.get(i)).key);
                    ++i;
                }
            }
        }
        catch(JSONException ignored) {
        }
    }
}
