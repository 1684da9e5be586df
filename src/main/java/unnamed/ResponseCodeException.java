/*
 * API exception for an unexpected HTTP response code that keeps the response headers and builds
 * its message from "Response code: " and the code.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ResponseCodeException extends ApiException {
   public final Map<String, List<String>> headers;

   public ResponseCodeException(int code, Map<String, List<String>> headers, Request request) {
      super(StringUtils2.buildMessage(26, "Response code: ", code), request);
      this.headers = headers;
   }
}
