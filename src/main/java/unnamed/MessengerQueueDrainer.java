/*
 * Drains a Messenger IPC client's pending queue, sending requests to the remote side until the
 * queue empties or the client's state is no longer 2. Each pass holds the client lock only long
 * enough to poll a request, record it as in flight by id and schedule a 30-second timeout task;
 * the Message is built and sent outside the lock. An empty queue shuts the client down and ends
 * the run.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MessengerQueueDrainer implements Runnable {

    public final MessengerIpcClient client;

    public MessengerQueueDrainer(MessengerIpcClient client) {
        super();
        this.client = client;
    }

    @Override
    public final void run() {
        MessengerIpcClient client = this.client;

        while(true) {
            IpcRequest request;
            synchronized(client) {
                // Checked again on every pass, so a state change made elsewhere stops the loop
                // before the next send.
                if (client.state != 2) {
                    return;
                }

                if (client.queue.isEmpty()) {
                    client.shutdown();
                    return;
                }

                request = client.queue.poll();
                // The request is recorded under its id before it is sent, so the timeout task and
                // any other reader of inFlight can find it by that id.
                client.inFlight.put(request.id, request);
                client.clientContext.scheduler.schedule(new RequestTimeoutTask(client, request), 30L, TimeUnit.SECONDS);
            }

            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String requestText = String.valueOf(request);
                // The capacity is the text length plus 8, the length of "Sending ".
                StringBuilder builder = new StringBuilder(requestText.length() + 8);
                Log.d("MessengerIpcClient", builder.append("Sending ").append(requestText).toString());
            }

            Context context = client.clientContext.context;
            Messenger replyMessenger = client.messenger;
            Message message = Message.obtain();
            message.what = request.what;
            // arg1 carries the request id, and replyTo names the client's own messenger for
            // answers.
            message.arg1 = request.id;
            message.replyTo = replyMessenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            message.setData(bundle);

            try {
                BundlePackerHolder holder = client.holder;
                // The direct messenger is preferred, with the binder proxy's messenger as the
                // fallback; if both are missing, the IllegalStateException is not caught here and
                // ends the run.
                if (holder.messenger != null) {
                    holder.messenger.send(message);
                } else {
                    if (holder.binderProxy == null) {
                        throw new IllegalStateException("Both messengers are null");
                    }

                    Messenger messenger = holder.binderProxy.messenger;
                    Objects.requireNonNull(messenger);
                    messenger.send(message);
                }
            } catch (RemoteException e) {
                // A failed send is reported through fail with code 2, and the loop then goes back
                // to the state check.
                client.fail(2, e.getMessage());
            }
        }
    }
}
