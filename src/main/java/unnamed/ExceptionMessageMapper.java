/*
 * A shared, stateless transform that casts its input to Exception and returns the same constant
 * string whatever the exception holds.
 */
package unnamed;

public final class ExceptionMessageMapper implements JsonTransform {
    public static final JsonTransform INSTANCE = new ExceptionMessageMapper();

    @Override
    public final Object apply(Object obj) {
        Exception exc = (Exception) obj;
        return "";
    }
}
