/*
 * Orders script values for a sort. Undefined values always go last, and the rest are ordered by a
 * script comparison function when one is given, or by class name when it is not.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final PropertyObject evaluator;
    public final ScriptScope scope;

    public ItemComparator(PropertyObject propertyObject, ScriptScope scriptScope) {
        this.evaluator = propertyObject;
        this.scope = scriptScope;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int call;
        ScriptValue scriptValue = (ScriptValue) obj;
        ScriptValue scriptValue2 = (ScriptValue) obj2;
        // Two undefined values compare equal, so sorting [undefined, x] yields [x, undefined].
        if (scriptValue instanceof ScriptUndefined) {
            return scriptValue2 instanceof ScriptUndefined ? 0 : 1;
        } else if (scriptValue2 instanceof ScriptUndefined) {
            return -1;
        } else {
            if (this.evaluator == null) {
                call = scriptValue.getClassName().compareTo(scriptValue2.getClassName());
            } else {
                // The function is called with both values, and its numeric result is passed
                // through NumberConversions.toIntegral and then truncated to int. Only the sign of
                // the result matters to a sort.
                call = (int) NumberConversions.toIntegral(this.evaluator.call(this.scope, Arrays.asList(scriptValue, scriptValue2)).toNumber().doubleValue());
            }
            return call;
        }
    }
}
