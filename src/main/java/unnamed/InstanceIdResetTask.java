/*
 * Callable over a FirebaseInstanceId that returns Unit after a sequence of calls on that instance.
 * The main-thread check comes after the first static call, so that call runs on any thread, while
 * the remaining two run only off the main thread; on the main thread the task ends with
 * IOException("MAIN_THREAD").
 */
package unnamed;

import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class InstanceIdResetTask implements Callable {
   public final FirebaseInstanceId instanceId;

   public InstanceIdResetTask(FirebaseInstanceId instanceId) {
      this.instanceId = instanceId;
   }

   @Override
   public final Object call() throws IOException {
      FirebaseInstanceId instanceId = this.instanceId;
      Intrinsics.e(instanceId, "$firebaseInstanceId");
      FirebaseInstanceId.e(instanceId.e);
      if (Looper.getMainLooper() == Looper.myLooper()) {
         throw new IOException("MAIN_THREAD");
      }
      instanceId.c(instanceId.i.b());
      instanceId.m();
      return Unit.INSTANCE;
   }
}
