/*
 * Converter that stores the given value under the fixed key in the target scope and returns that
 * same scope.
 */
package unnamed;

public final class ValueSetter implements Converter {
    public final String key;
    public final ScriptScope target;

    public ValueSetter(ScriptScope target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final ScriptScope convert(ScriptValue value) {
        this.target.setVariable(this.key, value);
        return this.target;
    }
}
