/*
 * Property object named internal.platform that exposes a getVersion child function.
 */
package unnamed;

import java.util.List;

public final class InternalPlatformModule extends PropertyObject {
    @Override
    public final EvaluatedValue call(ExecutionContext context, List<EvaluatedValue> arguments) {
        // Arguments are ignored, and every call returns the empty value.
        return EvaluatedValue.EMPTY;
    }

    public InternalPlatformModule() {
        super("internal.platform");
        this.children.put("getVersion", new GetVersionFunction());
    }
}
