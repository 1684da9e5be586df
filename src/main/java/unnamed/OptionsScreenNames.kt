package unnamed

import io.reactivex.Single

/*
 * Names the options screen calls, over RxJava and AppUtils.
 */

/** The Single itself, for a chain that starts from a connection check. */
fun <T> Single<T>.asSingle(): Single<T> = this

/** Compares the version with [other] as AppUtils' compareVersions does (e.g. "1.7.6" against "1.7"). */
fun String.compareVersions(other: String): Int = compareVersions(this, other)
