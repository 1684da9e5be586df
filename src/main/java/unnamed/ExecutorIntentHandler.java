/*
 * Handles an Intent by returning the Integer-typed xpa that hha.c gives for the held
 * ExecutorService and an nrb built from the intent.
 */
package unnamed;

import android.content.Intent;

import java.util.concurrent.ExecutorService;

public final class ExecutorIntentHandler implements kqb {
   public final ExecutorService executor;

   public ExecutorIntentHandler(ExecutorService executor) {
      this.executor = executor;
   }

   @Override
   public final xpa<Integer> a(Intent intent) {
      return hha.c(this.executor, new nrb(intent));
   }
}
