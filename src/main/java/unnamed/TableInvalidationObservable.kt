/*
 * Turns Room's invalidation tracker into an RxJava Flowable source. Each subscription registers a
 * TableObserver for the given tables, after the emitter's cancellable has been set to
 * TableObservable.
 */
package unnamed

import androidx.room.RoomDatabase
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.plugins.RxJavaPlugins

class TableInvalidationObservable(
    private val tableNames: Set<String>,
    private val database: RoomDatabase,
) : FlowableOnSubscribe<Set<String>> {
    override fun subscribe(emitter: FlowableEmitter<Set<String>>) {
        try {
            val tableObserver = TableObserver(emitter, tableNames.toTypedArray())
            emitter.setCancellable(TableObservable(database, tableObserver))
            database.invalidationTracker.addObserver(tableObserver)
        } catch (e: Throwable) {
            // The error could not be delivered to the emitter
            if (!emitter.isCancelled && !emitter.tryOnError(e)) {
                // An error that arrives after cancellation, or that tryOnError refuses, goes to
                // RxJava's global error handler.
                RxJavaPlugins.onError(e)
            }
        }
    }
}
