/*
 * An AutoValue value type pairing a payload with an integer code and a transport priority.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PrioritizedEvent<T> {
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
