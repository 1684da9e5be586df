/*
 * Abstract base for types whose unwrap returns the object itself. Subclasses supply variants
 * changed in origin annotations, retention modifier or strict mode.
 */
package unnamed;

public abstract class BaseDataType extends BaseType {
    /**
     * The marker argument is ignored; both constructors pass null to the superclass.
     */
    public BaseDataType(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }

    public BaseDataType() {
        super(null);
    }

    @Override
    public final BaseDataType unwrap() {
        return this;
    }

    public abstract BaseDataType withOrigin(TypeAnnotations annotations);

    public abstract BaseDataType withRetention(TypeModifier modifier);

    public abstract BaseDataType withStrictMode(boolean z);
}
