/*
 * Script function registered under the name passed to the superclass. On each call it runs the
 * wrapped Callable and converts the result to a script value.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class AppMetadataFunction extends PropertyObject {
    public final Callable<Object> callable;

    public AppMetadataFunction(Callable callable) {
        super("internal.appMetadata");
        this.callable = callable;
    }

    @Override
    public final ScriptValue call(ScriptContext context, List<ScriptValue> list) {
        try {
            // The script arguments and context are ignored, and any exception from the callable or
            // the conversion is returned as EMPTY instead of being propagated.
            return ValueConverters.toValue((Object) this.callable.call());
        } catch (Exception e) {
            return ScriptValue.EMPTY;
        }
    }
}
