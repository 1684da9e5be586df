/*
 * Declares an empty shared NONE instance and a Factory that creates one from a krd.
 */
package unnamed;

public abstract class NullTarget {
	public static final NullTarget NONE = new NullTarget() {
	};

	public interface Factory {
		NullTarget create(krd source);
	}
}
