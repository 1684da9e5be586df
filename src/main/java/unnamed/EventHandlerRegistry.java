/*
 * Wraps a TopicSubscriber and forwards subscribe, unsubscribe and status calls to it, while
 * keeping a set of topic and handler pairs. Outgoing events and received JSON are routed through
 * ClientHelper with this registry as the target. unsubscribe adds the pair to the set and
 * subscribe removes it. unregisterAll replays every recorded pair through delegate.subscribe and
 * then clears the set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

/** Registry of event listeners. */
public final class EventHandlerRegistry implements ConnectionEventListener, EventRegistry {

  public final TopicSubscriber delegate;
  /**
   * SimpleEntry compares both key and value, so the same topic and handler pair is stored only
   * once and remove matches it by equality.
   */
  public final HashSet<AbstractMap.SimpleEntry<String, ContextMapConsumer<? super TopicSubscriber>>>
      handlers;

  public EventHandlerRegistry(TopicSubscriber delegate) {
    this.delegate = delegate;
    this.handlers = new HashSet<>();
  }

  @Override
  public final void subscribe(
      String topicName, ContextMapConsumer<? super TopicSubscriber> handler) {
    delegate.subscribe(topicName, handler);
    handlers.remove(new AbstractMap.SimpleEntry<>(topicName, handler));
  }

  @Override
  public final void unsubscribe(
      String topicName, ContextMapConsumer<? super TopicSubscriber> handler) {
    delegate.unsubscribe(topicName, handler);
    handlers.add(new AbstractMap.SimpleEntry<>(topicName, handler));
  }

  @Override
  public final void notifyEvent(String id, String event) {
    ClientHelper.sendEvent(this, id, event);
  }

  @Override
  public final void notifyMapEvent(String id, Map event) {
    ClientHelper.sendMapEvent(this, id, event);
  }

  @Override
  public final void notifyJsonEvent(String id, JSONObject event) {
    ClientHelper.sendJsonEvent(this, id, event);
  }

  @Override
  public final void onJsonReceived(String messageId, JSONObject data) {
    ClientHelper.dispatchJsonEvent(this, messageId, data);
  }

  @Override
  public final void onStatus(String event) {
    delegate.onStatus(event);
  }

  @Override
  public final void unregisterAll() {
    for (AbstractMap.SimpleEntry<String, ContextMapConsumer<? super TopicSubscriber>> handler : this.handlers) {
      String valueOf = String.valueOf(handler.getValue().toString());
      // A handler whose toString is empty is logged with the prefix alone.
      ClientHelper.logMessage(valueOf.length() != 0 ? "Unregistering eventhandler: ".concat(valueOf) : new String("Unregistering eventhandler: "));
      this.delegate.subscribe(handler.getKey(), handler.getValue());
    }
    this.handlers.clear();
  }
}
