/*
 * Holds the collaborators for handling HTTP error responses, passing the handler config to the
 * base class and keeping the others in final fields.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class HttpErrorHandler extends AbstractRequestHandler {
   /**
    * The single capture group takes all text after the fixed prefix of the response-code message.
    */
   public static final Pattern errorCodePattern = Pattern.compile("Received error HTTP response code: (.*)");
   public final Clock channel;
   public final ProductDataSources retryPolicy;
   public final ServerConfig eventTracker;
   public final ScheduledExecutorService scheduler;
   public final TimeSource timeSource;

   public HttpErrorHandler(HandlerConfig config, Clock io, ProductDataSources ret, ServerConfig ete, ScheduledExecutorService ses, TimeSource tms) {
      super(config);
      this.channel = io;
      this.retryPolicy = ret;
      this.eventTracker = ete;
      this.scheduler = ses;
      this.timeSource = tms;
   }
}
