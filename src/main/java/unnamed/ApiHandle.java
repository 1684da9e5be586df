/*
 * Concrete, final client for a Google API that passes its context, API, options and settings
 * unchanged to BaseApiClient.
 */
package unnamed;

import android.content.Context;

public final class ApiHandle<O extends GoogleApi.Options> extends BaseApiClient<O> {

    public ApiHandle(Context context,
                     GoogleApi<O> api,
                     O options,
                     ApiSettings settings) {
        super(context, api, options, settings);
    }
}
