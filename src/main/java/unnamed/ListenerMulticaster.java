/*
 * Sends EventCallback events on to the listeners held by ListenerSet. The constructor registers
 * the given listener with its executor. Each callback wraps its arguments in an event object, or a
 * method reference for onComplete, and hands it to forEachListener.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerMulticaster
extends ListenerSet<EventCallback>
implements EventCallback {
    public ListenerMulticaster(CallbackListener listener, Set<ClientState<EventCallback>> set, Executor executor) {
        super(set);
        this.addListener(listener, executor);
    }

    @Override
    public final void onError(int code, String message) {
        this.forEachListener(new ErrorEvent(code, message));
    }

    @Override
    public final void onResult(DataException dataException) {
        this.forEachListener(new ResultEvent(dataException));
    }

    @Override
    public final void onComplete() {
        this.forEachListener(EventCallback::onComplete);
    }
}
