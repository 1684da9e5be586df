/*
 * Resolves a name in the execution context and calls it when it is a PropertyObject. A null, empty
 * or undefined name fails with "Command not found", and a defined value that is not a
 * PropertyObject fails with "Function ... is not defined"; both are IllegalArgumentException.
 */
package unnamed;

import java.util.List;

public final class FunctionCall extends AbstractFunction {
    @Override // unnamed.AbstractFunction
    public final PropertyValue call(String name, ExecutionContext context, List<PropertyValue> params) {
        if (name == null || name.isEmpty() || !context.isDefined(name)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", name));
        } else {
            PropertyValue property = context.lookup(name);
            if (property instanceof PropertyObject) {
                return ((PropertyObject) property).call(context, params);
            }
            throw new IllegalArgumentException(String.format("Function %s is not defined", name));
        }
    }
}
