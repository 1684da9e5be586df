/*
 * Empty interface, marked deprecated, that declares no methods or constants.
 */
package unnamed;

@Deprecated
public interface LegacyMarker3 {
}
