package unnamed

/** An order row of the orders list (OrderListItem) under the name the orders screen gives it. */
typealias Order = OrderListItem
