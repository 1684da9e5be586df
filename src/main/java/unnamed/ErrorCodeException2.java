/*
 * Checked exception built from an int code that the constructor does not keep.
 */
package unnamed;

public final class ErrorCodeException2 extends Exception {

	@SuppressWarnings("WeakerAccess")
    public ErrorCodeException2(int code) {
	}
}
