package unnamed;


/**
 * The order timeline's repository under the name OrderTimelineViewModel reads it by (its repository);
 * the timeline's lambdas read the same object as TimelineRepository. Components builds one
 * (a kotlin Lazy) and serves it as both Components.orderRepository and Components.timelineRepository.
 */
public final class OrderRepository extends TimelineRepository {

    public OrderRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        super(restClientMediator, databaseMediator);
    }
}
