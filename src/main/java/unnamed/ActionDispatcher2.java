/*
 * Runs action results either inline on the calling thread or later on the main looper. Any result
 * that arrives while one is already running inline is queued, so executions never nest.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ActionDispatcher2 {
    public final Handler handler;
    public boolean running;

    public ActionDispatcher2() {
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    }

    public synchronized void dispatch(Result2<?> actionResult, boolean postOperation) {
        // A reentrant call made from inside execute() goes to the queue instead of running at
        // once, and so does an explicit post request.
        if (running || postOperation) {
            handler.obtainMessage(MessageCallback.RUN_ACTION, actionResult).sendToTarget();
        } else {
            running = true;

            // If execute() throws, running stays true, and every later dispatch is then posted
            // instead of run inline.
            actionResult.execute();

            running = false;
        }
    }

    public static final class MessageCallback implements Handler.Callback {
        static final int RUN_ACTION = 1;

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == RUN_ACTION) {
                Result2<?> actionResult = (Result2<?>) msg.obj;

                actionResult.execute();

                return true;
            }

            return false;
        }
    }
}
