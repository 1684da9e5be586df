/*
 * Keeps named properties in a hash map and exposes them through the PropertyHolder methods, while
 * subclasses supply call. Identity rests on the name alone: equals and hashCode ignore the
 * properties.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base class for objects that hold named properties and can be called as a function.
 */
public abstract class PropertyObject implements PropertyValue, PropertyHolder {

    /**
     * Never holds null values, because setProperty removes the key instead.
     */
    public final Map<String, PropertyValue> children = new HashMap<>();
    public final String name;

    public PropertyObject(String name) {
        this.name = name;
    }

    public abstract PropertyValue call(ExecutionContext context, List<PropertyValue> args);

    @Override
    public final boolean hasProperty(String name) {
        return children.containsKey(name);
    }

    @Override
    public final void setProperty(String name, PropertyValue value) {
        if (value == null) {
            children.remove(name);
        } else {
            children.put(name, value);
        }
    }

    @Override
    public final PropertyValue getProperty(String name) {
        if (children.containsKey(name)) {
            return children.get(name);
        } else {
            // Missing names read as PropertyValue.UNDEFINED, not null.
            return PropertyValue.UNDEFINED;
        }
    }

    @Override
    public final String getClassName() {
        return name;
    }

    @Override
    public final PropertyValue invokeMethod(String name, ExecutionContext context, List<PropertyValue> args) {
        // Here name is the method name, and the parameter shadows the field, so toString returns
        // this.name, the class name. Other methods go to BuiltinMethods with the method name
        // wrapped in a StringPrimitive.
        if ("toString".equals(name)) {
            return new StringPrimitive(this.name);
        }
        return BuiltinMethods.invoke(this, new StringPrimitive(name), context, args);
    }

    @Override
    public final Double toNumber() {
        // As a number it is always NaN, and as a boolean always true.
        return Double.NaN;
    }

    @Override
    public final Boolean toBoolean() {
        return true;
    }

    @Override
    public PropertyValue unwrap() {
        return this;
    }

    @Override
    public final int hashCode() {
        return (name == null) ? 0 : name.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyObject)) {
            return false;
        }
        final PropertyObject other = (PropertyObject) obj;

        // Two objects with the same non-null name are equal whatever their properties; with a null
        // name, only the same instance is equal.
        return (name != null) && name.equals(other.name);
    }

    @Override
    public final Iterator<PropertyValue> keyIterator() {
        // Keys come in HashMap order, which is unspecified.
        Iterator<String> iterator = children.keySet().iterator();
        return new PropertyIterator(iterator);
    }
}
