/*
 * Callable that combines the outcomes of two futures into one JsonResult, a JSON object and a
 * client result.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class JsonResultCallable2 implements Callable {
  public final ListenableFuture2 jsonFuture;
  public final ListenableFuture2 resultFuture;

  public JsonResultCallable2(ListenableFuture2 jsonFuture, ListenableFuture2 resultFuture) {
    this.jsonFuture = jsonFuture;
    this.resultFuture = resultFuture;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    // Blocks on the JSON future first, then the result future; if either failed, its
    // ExecutionException propagates and no JsonResult is made.
    return new JsonResult((JSONObject) jsonFuture.get(), (ClientResult) resultFuture.get());
  }
}
