/*
 * Value type identified only by a Class; it carries no value of its own.
 */
package unnamed;

public class ClassKeyedValueType extends KeyedValueType<Object> {
    public ClassKeyedValueType(Class<?> cls) {
        super(cls);
    }

    @Override
    public ValueType<Object> forClass(Class<?> cls) {
        // Returns this for the same class and a new instance otherwise.
        return cls == this.type ? this : new ClassKeyedValueType(cls);
    }

    @Override
    public Object deserializeValue(Object obj) {
        // Values can't be deserialized through this type; every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public ValueType.Reference createReference(Object obj) {
        return new ValueType.Reference(ClassKeyedValueType.class, this.type, obj);
    }

    @Override
    public ValueType<Object> withValue(Object obj) {
        // The value is ignored and the same instance is returned.
        return this;
    }
}
