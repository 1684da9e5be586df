/*
 * Casts the incoming value to Boolean and wraps it in a new BooleanResult; the constructor ignores
 * its owner argument.
 */
package unnamed;

public final class BooleanMapper implements BitmapMapper {
    public BooleanMapper(MapperOwner owner) {
        super();
    }

    @Override
    public final Object apply(final Object value) {
        Boolean flag = (Boolean) value;
        return new BooleanResult(flag);
    }
}
