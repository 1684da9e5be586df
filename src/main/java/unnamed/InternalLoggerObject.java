/*
 * Script object registered as "internal.logger" that exposes three log functions, each wired back
 * to this object's sink. "log" sits directly on the object, and "silent" and "unmonitored" are
 * child objects that each get their own "log". The variants differ only in the two boolean flags
 * passed to LogFunction. Calling the object itself does nothing and yields undefined.
 */
package unnamed;

import java.util.List;

public final class InternalLoggerObject extends PropertyObject {
    public final LogSink logSink;

    public InternalLoggerObject(LogSink logSink) {
        super("internal.logger");
        this.logSink = logSink;
        this.children.put("log", new LogFunction(this, false, true));
        this.children.put("silent", new SilentLoggerObject());
        ((PropertyObject) this.children.get("silent")).children.put("log", new LogFunction(this, true, true));
        this.children.put("unmonitored", new UnmonitoredFunction());
        ((PropertyObject) this.children.get("unmonitored")).children.put("log", new LogFunction(this, false, false));
    }

    @Override
    public final ScriptValue call(ScriptContext context, List<ScriptValue> args) {
        return ScriptValue.UNDEFINED;
    }
}
