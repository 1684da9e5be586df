/*
 * Something that supplies a name together with an Info value.
 */
package unnamed;

public interface NamedSource2 {
    String getName();

    Info getInfo();
}
