package unnamed

/** A loading/success/failure state (Result2) under the name the navigation menu gives it. */
typealias Resource<T> = Result2<T>
