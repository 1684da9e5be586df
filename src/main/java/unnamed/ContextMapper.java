/*
 * Maps each AdResponseData to a new ContextConfig. The result combines the response's payload and
 * details text with the current ConfigStore setting and Clock value.
 */
package unnamed;

import android.content.Context;

public final class ContextMapper implements BitmapMapper {
    public final Clock config;
    public final Context context;
    public final ConfigStore settings;

    public ContextMapper(Context context2, ConfigStore configStore, Clock clock) {
        this.context = context2;
        this.settings = configStore;
        this.config = clock;
    }

    @Override
    public final Object apply(Object obj) {
        AdResponseData adResponse = (AdResponseData) obj;
        ContextConfig contextConfig = new ContextConfig(this.context);
        contextConfig.payload = adResponse.payload;
        // A null details throws NullPointerException here.
        contextConfig.detailsText = adResponse.details.toString();
        // The setting and clock value are read at each apply call, so later changes show up in
        // later results.
        contextConfig.setting = this.settings.setting;
        contextConfig.clockValue = this.config.value;
        return contextConfig;
    }
}
