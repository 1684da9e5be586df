/*
 * Maps a JSONObject to its "nas" string through optString, so a missing key yields optString's
 * default instead of an exception.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class NasExtractor implements ValueMapper {
    public final static ValueMapper INSTANCE = new NasExtractor();

    @Override
    public final Object apply(Object p0) {
        JSONObject it = (JSONObject) p0;
        List<String> list = UriUtils.KEYS;
        return it.optString("nas");
    }
}
