/*
 * Event listener that holds its owner only weakly. Once the owner has been collected, every event
 * is ignored.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements EventListener<Object> {
  public WeakReference<ListenerOwner> ownerRef;

  public WeakEventListener(ListenerOwner owner, EventSubscription subscription) {
    ownerRef = new WeakReference<>(owner);
  }

  @Override
  public final void send(Object object, Map<String, String> map) {
    ListenerOwner owner = this.ownerRef.get();
    if (owner == null) {
      return;
    }
    // Only events whose eventName is "_ac" have any effect; they dispatch onAdClicked to the
    // owner's listeners. A null map throws.
    if ("_ac".equals(map.get("eventName"))) {
      owner.listeners.dispatch(AdClickHandler::onAdClicked);
    }
  }
}
