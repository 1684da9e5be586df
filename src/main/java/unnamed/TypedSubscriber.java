/*
 * A marker interface that adds nothing to the subscription handle it extends.
 */
package unnamed;

public interface TypedSubscriber extends SubscriptionHandle {

}
