package unnamed;


/**
 * Body of cf:get_orders_statuses (token only).
 */
public final class GetOrderStatusesRequest extends ApiModel {
}
