package unnamed;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The actual evaluator for expressions.
 */
public final class ExpressionEvaluator {

    /**
     * Maps each function name to its handler; registering a name again replaces the earlier
     * handler.
     */
    public final Map<String, FunctionHandler> handlers = new HashMap<>();
    public final FunctionCall defaultHandler;

    public ExpressionEvaluator() {
        this.defaultHandler = new FunctionCall();
        // Order matters only when two handler sets share a function name, because the last one
        // registered wins.
        register(new ComparisonFunctions());
        register(new ControlFunctions());
        register(new LogicFunctions());
        register(new MathFunctions());
        register(new ObjectFunctions());
        register(new StringFunctions());
        register(new VariableFunctions());
    }

    /**
     * Evaluates a predicate with the passed in context.
     *
     * @param context The context needed to evaluate the predicate.
     * @param predicate The expression to evaluate.
     * @return An evaluated predicate.
     */
    public final EvalValue evaluate(EvalContext context,
                EvalValue predicate) {
        ObjectChecks.checkNotNull(context);
        if (predicate instanceof CallExpression) {
            CallExpression call = (CallExpression) predicate;
            ArrayList<EvalValue> arguments = call.arguments;
            String name = call.name;

            // Names with no registered handler go to the default FunctionCall handler instead of
            // failing here.
            FunctionHandler handler = this.handlers.containsKey(name) ? handlers.get(name) : defaultHandler;
            return handler.call(name, context, arguments);
        } else {
            // Any value that is not a call is returned unchanged.
            return predicate;
        }
    }

    /**
     * Registers the handler under the name of each function it supports.
     *
     * @param handler The handler to register.
     */
    public final void register(FunctionHandler handler) {
        for (zzbl function : handler.functions) {
            // The key is the string form of the function's zzb().
            String name = function.zzb().toString();
            handlers.put(name, handler);
        }
    }
}
