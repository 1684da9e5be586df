/*
 * Runs every primary rule, then every secondary rule, against one shared wrapper of a state,
 * visiting each map in ascending key order. Before each primary rule the state's memory is cloned,
 * and the clone is put back when the rule's result is 2 or -1. Secondary rule results are ignored
 * and never rolled back.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Two ordered rule sets evaluated against a state.
 */
public final class DispatchTable {

    public final TreeMap<Integer, Rule> primaryRules = new TreeMap<>();
    public final TreeMap<Integer, Rule> secondaryRules = new TreeMap<>();

    public final void apply(RuleContext context, RuleState state) {
        StateValue stateValue = new StateValue(state);
        Iterator<Integer> iterator = this.primaryRules.keySet().iterator();
        while (iterator.hasNext()) {
            // clone current state
            StateMemory mem = state.memory.clone();
            // execute rule and get return value
            // roll the state back when the rule returned 2 or -1
            int result = evaluateRule(context, this.primaryRules.get(iterator.next()), stateValue);
            if (result == 2 || result == -1) {
                state.memory = mem;
            }
        }
        Iterator<Integer> it = this.secondaryRules.keySet().iterator();
        while (it.hasNext()) {
            evaluateRule(context, this.secondaryRules.get(it.next()), stateValue);
        }
    }

    public static final int evaluateRule(RuleContext context, Rule rule, RuleValue value) {
        RuleValue ret = rule.evaluate(context, Collections.singletonList(value));
        if (ret instanceof NumericValue) {
            return o16.U1(ret.rawValue());
        }
        // A non-numeric result maps to -1, which apply treats as a rollback for primary rules.
        return -1;
    }
}
