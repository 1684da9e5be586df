/*
 * Adds registering and removing a consumer for a named topic to the bridge and message source it
 * extends.
 */
package unnamed;

public interface TopicSubscriber extends WebViewBridge, MessageSource {
    void subscribe(String topic, ContextMapConsumer<? super TopicSubscriber> subscriber);

    void unsubscribe(String topic, ContextMapConsumer<? super TopicSubscriber> subscriber);
}
