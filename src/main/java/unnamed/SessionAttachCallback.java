/*
 * Forwards its stored data-change event to the observer it is handed; the observer must be an
 * IDataObserver or the cast fails.
 */
package unnamed;

public final class SessionAttachCallback implements ObserverNotifier {
    public final DataChangeEvent event;

    public SessionAttachCallback(DataChangeEvent event) {
        this.event = event;
    }

    @Override // unnamed.ObserverNotifier
    public final void onResult(Object obj) {
        DataChangeEvent event = this.event;
        ((IDataObserver) obj).onDataChanged(event);
    }
}
