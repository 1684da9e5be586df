/*
 * Extends rhd with key lookup and acceptance, resolution of a source to a value, and transforming,
 * checking and normalizing of values.
 */
package unnamed;

public interface ResourceHandlerBridge extends rhd {

    lhd resolve(qhd source);

    qhd lookup(phd key);

    boolean accepts(phd key);

    lhd transform(lhd value);

    boolean check(lhd value);

    lhd normalize(lhd value);
}
