package unnamed;

import java.util.Map;

public interface HttpHeadersConfig {
    /**
     * Built once, when the interface is initialised, from the headers of DefaultHeaders.
     */
    HttpHeadersConfig DEFAULT = createDefault();

    /**
     * Creates the default headers.
     *
     * @return default headers
     */
    static HttpHeadersConfig createDefault() {
        StaticHeaders.DefaultHeaders builder = new StaticHeaders.DefaultHeaders();

        return new StaticHeaders(builder.headersRef);
    }

    /**
     * Headers of HTTP-request
     *
     * @return map of headers
     */
    Map<String, String> getHeaders();
}
