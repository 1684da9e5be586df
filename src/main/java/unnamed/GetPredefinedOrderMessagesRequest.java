package unnamed;


/**
 * Body of cf:get_predefined_order_messages (token only).
 */
public final class GetPredefinedOrderMessagesRequest extends ApiModel {
}
