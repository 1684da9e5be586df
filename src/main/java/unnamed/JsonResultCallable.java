/*
 * Each call builds a fresh JSONObject and lets the source's collector fill it from the source's
 * context and parameters, then wraps it in a JsonSignal; with no collector the signal holds an
 * empty object.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonResultCallable implements Callable {
   public final JsonSignalSource source;

   public JsonResultCallable(JsonSignalSource source) {
      this.source = source;
   }

   @Override
   public final Object call() {
      JsonSignalSource source = this.source;
      JSONObject json = new JSONObject();
      JsonSignalCollector collector = source.collector;
      if (collector != null) {
         collector.collect(source.context, source.parameters, json);
      }
      return new JsonSignal(json);
   }
}
