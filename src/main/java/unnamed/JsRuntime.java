/*
 * Builds a script runtime from a root scope, a child scope and a registry of module factories,
 * then runs statements in sequence. The root scope gets a require entry backed by the registry and
 * a runtime.counter starting at 0. The registry gets an internal.platform factory.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class JsRuntime {
    public final ExpressionEvaluator evaluator = new ExpressionEvaluator();
    public final Scope scope;
    public final Scope rootScope;
    public final CallableRegistry registry;

    public JsRuntime() {
        Scope rootScope = new Scope(null, this.evaluator);
        this.rootScope = rootScope;
        this.scope = rootScope.createChild();
        CallableRegistry callableRegistry = new CallableRegistry();
        this.registry = callableRegistry;
        this.rootScope.define("require", new RequireCommand(callableRegistry));
        // The registry holds a constructor reference rather than a ready module instance.
        Callable callable = InternalPlatformModule::new;
        callableRegistry.factories.put("internal.platform", callable);
        this.rootScope.define("runtime.counter", new NumberValue(0.0));
    }

    /**
     * Converts each statement to a value in order and passes the root scope to
     * ScriptSupport.checkScope after each. Lazy or pending values are evaluated in targetScope.
     * Only the last value is returned, or Value.EMPTY when no statements are given.
     */
    public final Value execute(Scope targetScope, AccountSettings... statements) {
        Value value = Value.EMPTY;
        for (AccountSettings statement : statements) {
            value = ScriptSupport.toValue(statement);
            ScriptSupport.checkScope(this.rootScope);
            if ((value instanceof LazyValue) || (value instanceof PendingValue)) {
                value = this.evaluator.evaluate(targetScope, value);
            }
        }
        return value;
    }
}
