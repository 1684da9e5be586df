/*
 * onEvent forwards each event as an onResume call on the listener; onEventEnd does nothing.
 */
package unnamed;

public class EventListenerAdapter implements EventListener2 {
    @Override
    public void onEvent(LifecycleCallbacks listener) {
        listener.onResume();
    }

    @Override
    public void onEventEnd(LifecycleCallbacks listener) {

    }
}
