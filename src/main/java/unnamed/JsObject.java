/*
 * Models a JavaScript-style object as a HashMap of named JsValue properties, giving value equality
 * over the map and JavaScript conversions. Absent keys read as UNDEFINED, and a null value removes
 * the key, so the map never holds null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JsObject implements JsValue, JsObjectType {
    public final Map<String, JsValue> properties = new HashMap<>();

    @Override
    public final Iterator<JsValue> keyIterator() {
        // Keys come in HashMap order, which is unspecified and may change as properties are added.
        Iterator<String> iterator = this.properties.keySet().iterator();
        return new KeyIterator(iterator);
    }

    @Override
    public final boolean hasProperty(String key) {
        return this.properties.containsKey(key);
    }

    @Override
    public final void setProperty(String key, JsValue value) {
        // Null means delete, so hasProperty turns false afterwards rather than holding a null
        // entry.
        if (value == null) {
            this.properties.remove(key);
        } else {
            this.properties.put(key, value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof, so subclass instances with equal maps compare equal.
        if (!(obj instanceof JsObject)) {
            return false;
        }
        return this.properties.equals(((JsObject) obj).properties);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final JsValue getProperty(String key) {
        // Only absent keys give UNDEFINED, since setProperty never stores null.
        return this.properties.containsKey(key) ? this.properties.get(key) : JsValue.UNDEFINED;
    }

    @Override
    public final JsValue deepCopy() {
        JsObject jsObject = new JsObject();
        for (Map.Entry next : this.properties.entrySet()) {
            // Nested objects are shared, other values are copied
            if (((JsValue) next.getValue()) instanceof JsObjectType) {
                jsObject.properties.put((String) next.getKey(), (JsValue) next.getValue());
            } else {
                jsObject.properties.put((String) next.getKey(), ((JsValue) next.getValue()).deepCopy());
            }
        }
        return jsObject;
    }

    /**
     * Matches JavaScript, where a plain object converts to NaN, and it is true even when empty.
     */
    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final String toPrimitiveString() {
        return "[object Object]";
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        if (!this.properties.isEmpty()) {
            // Each entry adds "key: value," and the trailing comma is then removed, so keys a and
            // b yield "{a: x,b: y}"; an empty map gives "{}".
            for (String next : this.properties.keySet()) {
                sb.append(String.format("%s: %s,", next, this.properties.get(next)));
            }
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public JsValue invokeMethod(String methodName, ExecutionContext context, List<JsValue> arguments) {
        // Only "toString" is answered here; every other name goes to o16.O0 wrapped as a JsString.
        if ("toString".equals(methodName)) {
            return new JsString(toString());
        }
        return o16.O0(this, new JsString(methodName), context, arguments);
    }
}
