/*
 * Loads a ConfigResult for an ad response. canLoad accepts a response only when both its payload
 * and the payload's data are present. load runs an OpenSearchFunction through
 * Futures2.transformAsync on the injected executor. The function receives this loader, the
 * response, the request and a fresh CompletionSignal.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConfigLoader2 implements ResultProvider<ConfigResult> {

  public ConfigLoader2(
      Context context,
      ConfigStore configStore,
      Clock clock,
      Executor executor,
      ComponentProvider3 componentProvider3,
      EventCallbacks eventCallbacks) {
    this.context = context;
    this.clock = clock;
    this.scheduler = componentProvider3;
    this.executor = executor;
    this.configStore = configStore;
    this.callbacks = eventCallbacks;
  }

  @Override
  public final boolean canLoad(RequestPair requestPair, AdResponse2 adResponse2) {
    Payload payload = adResponse2.payload;
    return payload != null && payload.data != null;
  }

  @Override
  public final ListenableFuture2<ConfigResult> load(
      RequestPair requestPair, AdResponse2 adResponse2) {
    CompletionSignal completionSignal = new CompletionSignal();
    // Chaining from an already-finished null future makes the function the first real step of the
    // returned future.
    ListenableFuture2<ConfigResult> transformAsync = Futures2
        .transformAsync(Futures2.immediateFuture(null),
            new OpenSearchFunction(this, adResponse2,completionSignal, requestPair), this.executor);
    ((ListenableFuture) transformAsync).addListener(new Runnable() {
      @Override
      public final void run() {
        // Completes the signal that was handed to the function once the transformed future is
        // done.
        completionSignal.complete();
      }
    }, this.executor);
    return transformAsync;
  }

  public final Context context;
  public final ConfigStore configStore;
  public final Clock clock;
  public final Executor executor;
  public final ComponentProvider3 scheduler;
  public final EventCallbacks callbacks;
}
