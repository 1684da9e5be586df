/*
 * On every get call, takes a value from the token provider and then the JSON provider and pairs
 * them in a new TokenJson.
 */
package unnamed;

import org.json.JSONObject;

public final class TokenJsonProvider implements Provider2 {
    public final Provider4<AdResponse2> tokenProvider;
    public final Provider4<JSONObject> jsonProvider;

    public TokenJsonProvider(Provider4<AdResponse2> tokenProvider, Provider4<JSONObject> jsonProvider) {
        this.tokenProvider = tokenProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        AdResponse2 token = this.tokenProvider.get();
        JSONObject json = this.jsonProvider.get();
        return new TokenJson(token, json);
    }
}
