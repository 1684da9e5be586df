/*
 * Script function group that implements the logical commands AND, NOT and OR. The constructor
 * registers the three commands, and call picks a branch from the ordinal obtained for the command
 * name. OR and AND short-circuit, evaluating the second argument only when needed and returning
 * the deciding operand itself rather than a boolean.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.List;

public final class LogicalOperators extends FunctionGroup {
  public LogicalOperators() {
    super();
    this.supportedCommands.add(zzbl.AND);
    this.supportedCommands.add(zzbl.NOT);
    this.supportedCommands.add(zzbl.OR);
  }

  @Override
  public final ScriptValue call(String str, ScriptContext context, List<ScriptValue> list) {
    zzbl defaultCommand = zzbl.ADD;
    switch (SafeParcelWriter.Z2(str).ordinal()) {
      case 47:
        ScriptValue operand = context.evaluate((ScriptValue) StringUtils2.requireArgument(zzbl.NOT, 1, list, 0));
        // Evaluates its single argument and returns the negation of its truthiness as a
        // BooleanValue.
        return new BooleanValue(!operand.isTruthy());
      case 50:
        ScriptValue orLeft = context.evaluate((ScriptValue) StringUtils2.requireArgument(zzbl.OR, 2, list, 0));
        // A truthy left value is returned as is and the right argument is never evaluated;
        // otherwise the right value is the result.
        return !orLeft.isTruthy() ? context.evaluate(list.get(1)) : orLeft;
      case 1:
        ScriptValue andLeft = context.evaluate((ScriptValue) StringUtils2.requireArgument(zzbl.AND, 2, list, 0));
        // A falsy left value is returned without evaluating the right argument; otherwise the
        // right value is the result.
        return andLeft.isTruthy() ? context.evaluate(list.get(1)) : andLeft;
      default:
        unsupported(str);
        throw null;
    }
  }
}
