/*
 * unwrap only touches a context that is neither a BaseContextWrapper nor backed by
 * WrappedResources, and even then it just reads its resources and ResourcesSupport.level without
 * using either value.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class BaseContextWrapper extends ContextWrapper {

    public static final Object lock = new Object();

    public static Context unwrap(Context context) {
        // A null context fails both instanceof checks and then throws NullPointerException on
        // getResources.
        if (!(context instanceof BaseContextWrapper) && !(context.getResources() instanceof WrappedResources)) {
            context.getResources();
            int level = ResourcesSupport.level;
        }
        // The context is always returned unchanged.
        return context;
    }

    protected BaseContextWrapper() {
        super(null);
    }
}
