package unnamed

import androidx.room.RoomDatabase

class TableInvalidationObservable(
    private val tableNames: Set<String>,
    private val database: RoomDatabase,
) : EmitterOnSubscribe {
    /**
     * If the emitter is already disposed the error is dropped; otherwise it goes to tryOnError,
     * and only an error it refuses is reported as undeliverable.
     */
    override fun subscribe(emitter: ValueEmitter) {
        try {
            val tableObserver = TableObserver(emitter, tableNames.toTypedArray())
            (emitter as EmitterSource.SourceEmitter).setCancellable(TableObservable(database, tableObserver))
            database.invalidationTracker.addObserver(tableObserver)
        } catch (e: Throwable) {
            // The error could not be delivered to the emitter
            if (!(emitter as EmitterSource.SourceEmitter).isDisposed() && !emitter.tryOnError(e)) {
                ErrorUtils.onUndeliverableError(e)
            }
        }
    }
}
