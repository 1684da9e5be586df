/*
 * Holds a configuration processor fixed at construction, plus a label and a context that callers
 * assign afterwards.
 */
package unnamed;

import android.content.Context;

public final class ContextConfig2 {

    public final ConfigProcessor processor;

    public String label;

    public Context context;

    public ContextConfig2(ConfigProcessor processor, ConfigLoader loader) {
        this.processor = processor;
    }

}
