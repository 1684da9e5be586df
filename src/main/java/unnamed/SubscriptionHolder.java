/*
 * Creates a future for the topic subscriber on the first subscribe call and completes it from the
 * client's task, with FutureErrorForwarder handling failure; later calls keep the existing future.
 */
package unnamed;

public final class SubscriptionHolder {
    public LazyInitTaskHolder client;
    public ListenableFuture2<TopicSubscriber> subject;

    public SubscriptionHolder(LazyInitTaskHolder client2) {
        this.client = client2;
    }

    public final void subscribe() {
        if (this.subject == null) {
            SettableListenableFuture<TopicSubscriber> subjectL = new SettableListenableFuture<>();
            this.subject = subjectL;
            this.client.getTask().addCallbacks(subjectL::setValue, new FutureErrorForwarder(subjectL));
        }
    }
}
