/*
 * Holds a Context and a name as a PendingCall callback and declares no methods of its own.
 */
package unnamed;

import android.content.Context;

public class ContextHolder implements PendingCall.Callback {
    public final Context context;
    public final String name;

    public ContextHolder(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
