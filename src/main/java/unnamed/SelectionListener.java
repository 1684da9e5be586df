/*
 * A callback contract with two methods taking event metadata and an int. One method also takes a
 * boolean.
 */
package unnamed;

public interface SelectionListener {
    void b(EventMetadata eventMetadata, int i, boolean z);

    void a(EventMetadata eventMetadata, int i);

}
