/*
 * Deprecated abstract AbstractAnnotation subclass that declares an empty nested Callback
 * interface.
 */
package unnamed;

@Deprecated
public abstract class LegacyBaseWrapper extends AbstractAnnotation {
    public interface Callback {
    }
}
