package unnamed

/** A wrapped value (BundleWrapper) under the name the order details screen gives it. */
typealias ValueHolder<T> = BundleWrapper<T>
