package unnamed;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

/**
 * An implementation of {@link StatsKey.ParamSink} that adds a formatted string to an internal list.
 */
public class QueryParamBuilder implements StatsKey.ParamSink {
    public final ArrayList params;

    /**
     * statsKey is not kept; entries go straight into the caller's list.
     */
    public QueryParamBuilder(final StatsKey statsKey, final ArrayList params) {
        this.params = params;
    }

    @Override
    public void addParam(final String name, final String value) {
        try {
            // Only the value is URL-encoded, e.g. ("q", "a b") gives "q=a+b"; the name goes in as
            // is.
            this.params.add(String.format(Locale.US, "%s=%s", name, URLEncoder.encode(value, "UTF-8")));
        } catch (Throwable thrown) {
            // Lets encode's checked exception escape unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
