package unnamed

/** A pair of values read as first and second: the name the shop selector popup gives ComponentResult. */
typealias Tuple<A, B> = ComponentResult<A, B>
