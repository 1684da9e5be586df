/*
 * Maps a task result to a follow-up Task2, and may throw JSONException while doing so.
 */
package unnamed;

import org.json.JSONException;

public interface Continuation3<TResult, TContinuationResult> {
    Task2<TContinuationResult> then(TResult tResult) throws JSONException;
}
