package unnamed

/** The orders list's adapter (OrderListAdapter) under the name the orders screen gives it. */
typealias OrdersAdapter = OrderListAdapter
