/*
 * Empty generic interface; it declares no methods and only carries P.
 */
package unnamed;

public interface ParamMarker<P> {
}
