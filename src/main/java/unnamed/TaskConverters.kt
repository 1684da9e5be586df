@file:JvmName("TaskConverters")

package unnamed

import com.google.android.gms.tasks.Task
import io.reactivex.Maybe

/**
 * Bridges a Play services Task to a Maybe: a successful task emits its result, or completes empty
 * when the result is null; a failed task ends the Maybe with its exception.
 */
fun <T> Task<T>.toMaybe(): Maybe<T> = Maybe.create { emitter ->
    addOnSuccessListener { result ->
        if (!emitter.isDisposed) {
            if (result != null) emitter.onSuccess(result) else emitter.onComplete()
        }
    }
    addOnFailureListener { error ->
        if (!emitter.isDisposed) emitter.onError(error)
    }
}
