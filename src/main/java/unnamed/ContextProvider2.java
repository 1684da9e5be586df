/*
 * Abstract source of an Android Context and a nested holder of LocalizedStrings results.
 */
package unnamed;

import android.content.Context;

public abstract class ContextProvider2 {
    public abstract Context getContext();

    public abstract ValueHolder4<ValueHolder2<LocalizedStrings>> getResults();
}
